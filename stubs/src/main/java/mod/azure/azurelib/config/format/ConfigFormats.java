// Stand-in for AzureLib's ConfigFormats: the config file format (only JSON here).
package mod.azure.azurelib.config.format;

public enum ConfigFormats {
    JSON;

    public static ConfigFormats json() {
        return JSON;
    }
}
