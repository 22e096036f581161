package com.ixletro.calendar2015;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * androidx FileProvider keeps each authority's folders in a static map, filled by its first getUriForFile,
 * while Robolectric gives every test new data folders in the same class loader: a test that shares a file
 * after another one did was refused its own file ("Failed to find configured root"). Each test starts
 * with the map empty (registered in META-INF/services).
 */
public class FreshFileProviderRoots implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
