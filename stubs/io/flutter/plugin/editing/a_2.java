// Stand-in for the Flutter engine's scribe channel handler interface.
package io.flutter.plugin.editing;

public interface a_2 {
}
