// Stand-in for AzureLib's AzureLib: library bootstrap, inert here.
package mod.azure.azurelib;

public final class AzureLib {
    public static void initialize() {
    }
}
