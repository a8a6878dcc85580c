/*
 * Registers one integer AzureLib data ticket, keyed by the thematic:entity_id identifier, when the
 * class first loads.
 */
package bond.thematic.core.constant;

import mod.azure.azurelib.network.SerializableDataTicket;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_2960;

public class ThematicTickets {
    public static final SerializableDataTicket<Integer> ENTITY_ID = AzureLibUtil.addDataTicket(SerializableDataTicket.ofInt(new class_2960(Mod.MOD_ID, "entity_id")));
}
