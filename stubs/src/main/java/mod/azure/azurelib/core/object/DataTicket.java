// Stand-in for AzureLib's DataTicket: a typed key for animation data.
package mod.azure.azurelib.core.object;

public class DataTicket<D> {
    protected final String id;

    public DataTicket(String id) {
        this.id = id;
    }
}
