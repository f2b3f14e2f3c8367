// Stand-in for the ads SDK's overlay handler: its state and the events it has sent.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class x0_2 {
    public String n;
    public Object o;
    public boolean m;
    public final List<Map.Entry<String, Map<String, ?>>> events = new ArrayList<>();

    public void f(String event, Map<String, ?> params) {
        events.add(Map.entry(event, params));
    }
}
