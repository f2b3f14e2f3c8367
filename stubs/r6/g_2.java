// Stand-in for the sessions SDK's cached settings entry.
package r6;

public final class g_2 {
    public final Boolean enabled;
    public final Double samplingRate;
    public final Integer timeoutS;
    public final Integer cacheDurationS;
    public final Long updatedMs;

    public g_2(Boolean enabled, Double samplingRate, Integer timeoutS, Integer cacheDurationS, Long updatedMs) {
        this.enabled = enabled;
        this.samplingRate = samplingRate;
        this.timeoutS = timeoutS;
        this.cacheDurationS = cacheDurationS;
        this.updatedMs = updatedMs;
    }
}
