// Stand-in for AzureLib's ConfigHolder: holds a registered config object.
package mod.azure.azurelib.config;

public final class ConfigHolder<T> {
    private final T configInstance;

    public ConfigHolder(T configInstance) {
        this.configInstance = configInstance;
    }

    public T getConfigInstance() {
        return configInstance;
    }
}
