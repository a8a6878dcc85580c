/*
 * Holds one recipe made of exactly ten required class_1799 stacks and one result stack. Every
 * constructor pads or trims its input to ten entries, so toNbt and matchesBuyItems can index 0 to
 * 9 without a bounds check. Equality, hashing and ordering look only at the result stack.
 */
package bond.thematic.core.registries.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.jetbrains.annotations.NotNull;

public class SuitRecipe implements Comparable<SuitRecipe> {
    /**
     * Writes all ten requirement entries, padding included, as "ingredients", and decodes through
     * the list constructor, which pads the list to ten again.
     */
    public static final Codec<SuitRecipe> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.list(class_1799.field_24671).fieldOf("ingredients").forGetter(recipe -> List.of(recipe.requirements)),
            class_1799.field_24671.fieldOf("result").forGetter(recipe -> recipe.returnItem)
    ).apply(instance, SuitRecipe::new));

    private final class_1799[] requirements;

    private final class_1799 returnItem;

    public SuitRecipe(class_2487 nbt) {
        requirements = new class_1799[10];
        for (int i = 0; i < 10; i++) {
            // Reads keys buy0 to buy9 and sell, the same keys toNbt writes, so an NBT round trip
            // keeps all ten entries.
            requirements[i] = class_1799.method_7915(nbt.method_10562("buy" + i));
        }
        returnItem = class_1799.method_7915(nbt.method_10562("sell"));
    }

    public SuitRecipe(class_1799 returnItem, class_1799... requirements) {
        this.returnItem = returnItem;
        this.requirements = new class_1799[10];
        for (int i = 0; i < 10; i++) {
            // Copies at most ten stacks and fills the rest with class_1799.field_8037. With three
            // requirements, indices 0 to 2 are copied and 3 to 9 are padded, and an eleventh
            // argument is dropped.
            if (requirements.length <= i) {
                this.requirements[i] = class_1799.field_8037;
                continue;
            }
            this.requirements[i] = requirements[i];
        }
    }

    public SuitRecipe(List<class_1799> itemStacks, class_1799 returnItem) {
        this.returnItem = returnItem;
        this.requirements = new class_1799[10];
        for (int i = 0; i < 10; i++) {
            if (itemStacks.size() <= i) {
                this.requirements[i] = class_1799.field_8037;
                continue;
            }
            this.requirements[i] = itemStacks.get(i);
        }
    }

    public class_1799 getBuyItem(int index) {
        // An index such as -1 or 10 yields class_1799.field_8037 instead of throwing.
        if (index < 0 || index >= requirements.length) return class_1799.field_8037;
        return requirements[index];
    }

    public class_1799[] getRequirements() {
        // Returns the internal array itself, so writing into it changes this recipe.
        return requirements;
    }

    public class_1799 getReturnItem() {
        return returnItem;
    }

    public class_2487 toNbt() {
        class_2487 nbtCompound = new class_2487();
        for (int i = 0; i < 10; i++) {
            nbtCompound.method_10566("buy" + i, requirements[i].method_7953(new class_2487()));
        }
        nbtCompound.method_10566("sell", returnItem.method_7953(new class_2487()));
        return nbtCompound;
    }

    public boolean matchesBuyItems(class_1799... itemStacks) {
        // Exactly ten stacks are required, compared position by position with
        // class_1799.method_7984. Nine stacks, or the right stacks in another order, return false.
        if (itemStacks.length != requirements.length) return false;
        for (int i = 0; i < itemStacks.length; i++) {
            if (!class_1799.method_7984(itemStacks[i], requirements[i])) return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "SuitRecipe{" +
                "requirements=" + Arrays.toString(requirements) +
                ", returnItem=" + returnItem +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SuitRecipe that = (SuitRecipe) o;
        // Only the result's method_7909 value is compared, so recipes with different requirements
        // but the same result are equal, and hashCode follows the same rule.
        return Objects.equals(returnItem.method_7909(), that.returnItem.method_7909());
    }

    @Override
    public int hashCode() {
        return Objects.hash(returnItem.method_7909());
    }

    @Override
    public int compareTo(@NotNull SuitRecipe o) {
        // Orders recipes by the string of the result's method_7964 text, which is the ordering the
        // SuitRecipeList TreeSet uses.
        return returnItem.method_7964().getString().compareTo(o.returnItem.method_7964().getString());
    }
}
