/*
 * Chooses the loader once, during class initialization, and exposes one registry helper and one
 * network helper that common code reaches through these two fields.
 */
package com.obvelix.cauldroncubes.platform;

/**
 * The helpers of the loader that runs: NeoForge's when its classes are present, else Fabric's.
 */
public final class Platform {
    private static final boolean NEOFORGE = isLoaded("net.neoforged.fml.common.Mod");

    public static final IPlatformRegistryHelper REGISTRY = NEOFORGE ? new NeoForgePlatformRegistryHelper() : new FabricPlatformRegistryHelper();
    public static final IPlatformNetworkHelper NETWORK = NEOFORGE ? new NeoForgePlatformNetworkHelper() : new FabricPlatformNetworkHelper();

    private Platform() {}

    private static boolean isLoaded(String className) {
        try {
            // Passing false for initialize only checks that the class exists and runs none of its
            // static initializers.
            Class.forName(className, false, Platform.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
