// Stand-in for AzureLib's DataTickets: the animation data keys the mod reads.
package mod.azure.azurelib.constant;

import mod.azure.azurelib.core.object.DataTicket;
import net.minecraft.class_1297;

public final class DataTickets {
    public static final DataTicket<class_1297> ENTITY = new DataTicket<>("entity");
    public static final DataTicket<Boolean> ACTIVE = new DataTicket<>("active");
    public static final DataTicket<Integer> ANIM_STATE = new DataTicket<>("anim_state");
}
