// Stand-in for AzureLib's SerializableDataTicket: a data key that would be synced to clients.
package mod.azure.azurelib.network;

import mod.azure.azurelib.core.object.DataTicket;
import net.minecraft.class_2960;

public class SerializableDataTicket<D> extends DataTicket<D> {
    protected SerializableDataTicket(String id) {
        super(id);
    }

    public static SerializableDataTicket<Integer> ofInt(class_2960 id) {
        return new SerializableDataTicket<>(id.toString());
    }
}
