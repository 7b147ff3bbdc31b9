/* Stand-in for the native-method registrar that the hidden classes call (its library is not in the project): it registers nothing, so those classes compile and their native bodies stay hidden. */
package AhmedVipMods_ah_818pro0;

public final class AhmedVipMods_ah_818pro_ {
    private AhmedVipMods_ah_818pro_() {}
    public static void registerNativesForClass(int id, Class<?> type) {}
}
