// Stands in for Tink's Registry.registerKeyManager(KeyTypeManager, boolean), which the served Tink 1.15
// no longer has; hands the manager on to com.google.crypto.tink.Registry as a KeyManager.
package tink;

import java.security.GeneralSecurityException;

public final class Registry {
    public static void registerKeyManager(KeyTypeManager<?> manager, boolean newKeyAllowed)
            throws GeneralSecurityException {
        com.google.crypto.tink.Registry.registerKeyManager(manager.asKeyManager(), newKeyAllowed);
    }
}
