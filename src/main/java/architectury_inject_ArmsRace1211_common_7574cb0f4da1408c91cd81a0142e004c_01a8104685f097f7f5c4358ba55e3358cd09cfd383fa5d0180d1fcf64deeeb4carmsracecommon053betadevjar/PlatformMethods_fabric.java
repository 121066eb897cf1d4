/*
 * Returns the loader name "fabric" as a constant string from one static method, with no state.
 */
package architectury_inject_ArmsRace1211_common_7574cb0f4da1408c91cd81a0142e004c_01a8104685f097f7f5c4358ba55e3358cd09cfd383fa5d0180d1fcf64deeeb4carmsracecommon053betadevjar;

public final class PlatformMethods_fabric {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
