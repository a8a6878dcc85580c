/*
 * Keeps SuitRecipe objects in a TreeSet ordered by SuitRecipe.compareTo and converts the whole set
 * to and from NBT and packet buffers. Because of that ordering, adding a recipe whose result text
 * matches one already present leaves the set unchanged.
 */
package bond.thematic.core.registries.recipe;

import java.util.TreeSet;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2540;

public class SuitRecipeList extends TreeSet<SuitRecipe> {

    public SuitRecipeList(int size) {
    }

    public SuitRecipeList(class_2487 nbtCompound) {
        // Reads the "Recipes" list of compound tags (NBT type 10) and builds each entry with the
        // SuitRecipe NBT constructor, matching what toNbt writes.
        class_2499 nbtList = nbtCompound.method_10554("Recipes", 10);
        for (int i = 0; i < nbtList.size(); ++i) {
            add(new SuitRecipe(nbtList.method_10602(i)));
        }
    }

    public static SuitRecipeList fromPacket(class_2540 packetByteBuf) {
        return packetByteBuf.method_34068(SuitRecipeList::new, buf -> {
            class_1799[] itemStacks = new class_1799[10];
            // All ten requirement stacks are read per recipe, matching toPacket.
            for (int i = 0; i < 10; i++) {
                itemStacks[i] = buf.method_10819();
            }
            class_1799 returnItem = buf.method_10819();
            return new SuitRecipe(returnItem, itemStacks);
        });
    }

    public void toPacket(class_2540 packetByteBuf) {
        packetByteBuf.method_34062(this, (buf, recipe) -> {
            for (int i = 0; i < 10; i++) {
                buf.method_10793(recipe.getBuyItem(i));
            }
            buf.method_10793(recipe.getReturnItem());
        });
    }

    public class_2487 toNbt() {
        class_2487 nbtCompound = new class_2487();
        class_2499 nbtList = new class_2499();
        for (SuitRecipe suitRecipe : this) {
            nbtList.add(suitRecipe.toNbt());
        }
        nbtCompound.method_10566("Recipes", nbtList);
        return nbtCompound;
    }

    @Override
    public boolean add(SuitRecipe suitRecipe) {
        return super.add(suitRecipe);
    }
}
