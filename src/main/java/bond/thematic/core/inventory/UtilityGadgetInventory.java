/*
 * Manages 36 slots and a gadgets list built from the ThematicGadgetItem stacks in slots 0–8,
 * refreshed by the method_5447 override on each slot write. Saving writes every slot failing
 * method_7960 with its index, and loading clears all slots before restoring, so the two form a
 * round trip. Insertion looks only at slots 9 and up, while method_27070 examines all slots.
 */
package bond.thematic.core.inventory;

import bond.thematic.core.registries.item.ThematicGadgetItem;

import java.util.ArrayList;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

public class UtilityGadgetInventory extends class_1277 {

    /**
     * syncGadgets assigns a fresh list each time, so older references from getGadgets go stale.
     */
    public ArrayList<class_1799> gadgets = new ArrayList<>();

    public UtilityGadgetInventory() {
        super(36);
    }

    public void method_7659(class_2499 nbtList) {
        for(int i = 0; i < this.method_5439(); ++i) {
            this.method_5447(i, class_1799.field_8037);
        }

        for(int i = 0; i < nbtList.size(); ++i) {
            class_2487 nbtCompound = nbtList.method_10602(i);
            // A slot byte of 5 restores into slot 5; any masked value from 36 to 255 is dropped by
            // the bounds check.
            int slot = nbtCompound.method_10571("Slot") & 255;
            if (slot < this.method_5439()) {
                this.method_5447(slot, class_1799.method_7915(nbtCompound));
            }
        }
        syncGadgets();

    }

    public class_2499 method_7660() {
        class_2499 nbtList = new class_2499();

        for(int i = 0; i < this.method_5439(); ++i) {
            class_1799 itemStack = this.method_5438(i);
            if (!itemStack.method_7960()) {
                class_2487 nbtCompound = new class_2487();
                nbtCompound.method_10567("Slot", (byte)i);
                itemStack.method_7953(nbtCompound);
                nbtList.add(nbtCompound);
            }
        }
        syncGadgets();

        return nbtList;
    }

    /**
     * Returns true only after placing a method_7972 copy into the first slot from 9 up that passes
     * method_7960 and applying method_7939(0) to the argument; returns false if canInsertGadget
     * refuses or all those slots are taken.
     */
    public boolean addToExistingSlot(class_1799 itemStack) {
        if(canInsertGadget(itemStack)) {
            for (int i = 9; i < this.method_5439(); i++) {
                class_1799 slotStack = this.method_5438(i);
                if (slotStack.method_7960()) {
                    this.method_5447(i, itemStack.method_7972());
                    itemStack.method_7939(0);

                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return super.method_5443(player);
    }

    @Override
    public void method_5435(class_1657 player) {
        super.method_5435(player);
    }

    @Override
    public void method_5432(class_1657 player) {
        super.method_5432(player);
    }

    public boolean canInsertGadget(class_1799 stack) {
        syncGadgets();
        boolean value = false;
        class_2371<class_1799> itemStacks = field_5828;
        for(int i = 9; i < itemStacks.size(); ++i) {
            class_1799 itemStack = itemStacks.get(i);
            // Because && binds before ||, a slot qualifies if it passes method_7960, or if it
            // matches the stack and its method_7947 is under method_7914.
            if (itemStack.method_7960() || class_1799.method_31577(itemStack, stack) && itemStack.method_7947() < itemStack.method_7914()) {
                // The outcome depends on the slot found, not on the stack passed in: a
                // ThematicGadgetItem in that slot yields false.
                value = !(itemStack.method_7909() instanceof ThematicGadgetItem);
                break;
            }
        }

        return value;
    }

    public boolean method_27070(class_1799 stack) {
        syncGadgets();
        boolean value = false;
        for(class_1799 itemStack : field_5828) {
            // Unlike canInsertGadget, this covers slots 0–8 as well, so a qualifying slot there
            // ends the scan first.
            if (itemStack.method_7960() || class_1799.method_31577(itemStack, stack) && itemStack.method_7947() < itemStack.method_7914()) {
                value = !(itemStack.method_7909() instanceof ThematicGadgetItem);
                break;
            }
        }

        return value;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        super.method_5447(slot, stack);
        syncGadgets();
    }

    public void syncGadgets() {
        gadgets = new ArrayList<>();
        // Only the first nine slots hold the usable gadgets
        for(int i = 0; i < 9; ++i) {
            class_1799 itemStack = this.method_5438(i);
            if(itemStack.method_7909() instanceof ThematicGadgetItem) {
                gadgets.add(itemStack);
            }
        }
    }

    public void dropAll(class_1657 playerEntity) {
        for(int i = 0; i < this.method_5439(); ++i) {
            class_1799 itemStack = this.method_5438(i);
            if(!itemStack.method_7960()) {
                // Each stack goes to method_7329 before its slot is reset through method_5447.
                playerEntity.method_7329(itemStack, true, false);
                this.method_5447(i, class_1799.field_8037);
            }
        }
    }

    public ArrayList<class_1799> getGadgets() {
        return gadgets;
    }

}
