package bond.thematic.core.registries.armors.ability;

import bond.thematic.core.callbacks.ThematicAbilityCallback;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.util.ThematicHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

/**
 * Represents the ThematicAbility class, used for registering all armor abilities.
 */
public abstract class ThematicAbility {
    private final String abilityId;

    private final AbilityType type;

    private final int cooldown;

    /**
     * Ability class which abilities should be registered and made from
     * @param abilityId String identifier of the ability
     */
    public ThematicAbility(String abilityId) {
        this(abilityId, AbilityType.TOGGLE, 5);
    }

    public ThematicAbility(String abilityId, AbilityType type) {
        this(abilityId, type, 5);
    }

    /**
     * Ability class which abilities should be registered and made from
     * @param abilityId String identifier of the ability
     * @param type The ability type
     * @param cooldown The base cooldown of the ability
     */
    public ThematicAbility(String abilityId, AbilityType type, int cooldown) {
        this.abilityId = abilityId;
        this.type = type;
        this.cooldown = cooldown;
    }

    /**
     * Checks if the given item stack's ability is currently active (toggled)
     * @see ThematicAbility#isActive(class_1309, String)
     * @param itemStack The Item stack instance that is to be checked
     * @param abilityId The Ability's ID
     * @return boolean
     */
    public static boolean isActive(class_1799 itemStack, String abilityId) {
        if (itemStack == null) return false;

        if (itemStack.method_7948() != null) {
            class_2487 itemNBT = itemStack.method_7948();

            if (itemNBT.method_10545(abilityId + "IsActive")) {
                return itemNBT.method_10577(abilityId + "IsActive");
            }
        }

        return false;
    }

    /**
     * Checks if the given entity's ability (is equipped by the entity), and is currently active (toggled)
     * @param livingEntity LivingEntity
     * @param abilityId The Ability's id
     * @return boolean
     * @see ThematicAbility#isActive(class_1799, String)
     */
    public static boolean isActive(class_1309 livingEntity, String abilityId) {
        if (livingEntity == null) return false;

        final class_1799 itemStack = ThematicHelper.getArmorStack(livingEntity);

        return isActive(itemStack, abilityId);
    }

    /**
     * Checks if the given entity has the ability equipped.
     * @param livingEntity LivingEntity
     * @param abilityId String ability id
     * @return boolean
     */
    public static boolean hasAbility(class_1309 livingEntity, String abilityId) {
        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);

        if (armor != null) {
            return hasAbility(armor, abilityId);
        }

        return false;
    }

    /**
     * Checks if the given entity has the ability equipped at the given level or higher.
     * @param livingEntity LivingEntity
     * @param abilityId String ability id
     * @param level Minimum ability level
     * @return boolean
     */
    public static boolean hasAbility(class_1309 livingEntity, String abilityId, int level) {
        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);

        if (armor != null) {
            return hasAbility(armor, abilityId, level);
        }

        return false;
    }

    public static boolean hasAbility(ThematicArmor armor, String abilityId) {
        return armor.getAbilitiesKeybinds().containsKey(AbilityRegistry.getAbility(abilityId));
    }

    public static boolean hasAbility(ThematicArmor armor, String abilityId, int level) {
        return armor.getAbilitiesKeybinds().containsKey(AbilityRegistry.getAbility(abilityId)) && armor.getAbilityLevel(AbilityRegistry.getAbility(abilityId)) >= level;
    }

    /**
     * Gets ability instance from id and sets the ability active (toggled)
     * <p>toggleOnEvent() or toggleOffEvent depends on the param[isActive] providen</p>
     * @param player The Player entity
     * @param itemStack The Item stack instance that is to be checked
     * @param abilityId The Ability's ID
     * @param  cooldown The Ability's cooldown
     * @param isActive If it will activate the given ability
     * @see ThematicAbility#toggleOnEvent(class_3222, class_1799)
     * @see ThematicAbility#toggleOffEvent(class_3222, class_1799)
     */
    public static void setActive(class_3222 player, class_1799 itemStack, String abilityId, int cooldown, boolean isActive) {
        class_2487 nbtCompound = itemStack.method_7948();

        if (cooldown > 0) {
            nbtCompound.method_10569(abilityId + "Cooldown", cooldown);
        }

        if (isActive) {
            AbilityRegistry.getAbility(abilityId).toggleOnEvent(player, itemStack);
        } else {
            AbilityRegistry.getAbility(abilityId).toggleOffEvent(player, itemStack);
        }

        nbtCompound.method_10556(abilityId + "IsActive", isActive);
    }

    /**
     * Is triggered when an hold ability gets activated (keypressed)
     * @param itemStack The item stack that is to be checked
     * @param abilityId the Ability Id
     */
    public static void startHoldingDown(class_1799 itemStack, String abilityId) {
        if (itemStack == null) return;

        final class_2487 nbtCompound = itemStack.method_7948();

        if (nbtCompound.method_10550(abilityId + "Cooldown") > 0) {
            return;
        }

        if (!nbtCompound.method_10545(abilityId + "HeldDown")) {
            nbtCompound.method_10556(abilityId + "HeldDown", true);
        } else {
            if (!nbtCompound.method_10577(abilityId + "HeldDown")) {
                nbtCompound.method_10556(abilityId + "HeldDown", true);
            }
        }
    }

    /**
     * Is triggered when an hold ability gets deactivated (on keyrelease)
     * @param itemStack The item stack that is to be checked
     * @param abilityId the Ability Id
     */
    public static void stopHolding(class_1799 itemStack, String abilityId) {
        if (itemStack == null) return;

        final class_2487 nbtCompound = itemStack.method_7948();

        if (nbtCompound.method_10545(abilityId + "HeldDown") && nbtCompound.method_10577(abilityId + "HeldDown")) {
            nbtCompound.method_10556(abilityId + "HeldDown", false);
        }
    }

    /**
     * Is the given ability held down? (HOLD)
     * @param itemStack The Itemstack that is to be checked with the holding of the ability
     * @param abilityId String Id of the Ability
     *                  <p>ABILITY.getId()</p>
     * @return boolean
     */
    public static boolean isHeldDown(class_1799 itemStack, String abilityId) {
        if (itemStack == null) return false;

        final class_2487 nbtCompound = itemStack.method_7948();

        return nbtCompound.method_10577(abilityId + "HeldDown");
    }

    /**
     * Is the given ability held down by the provided player? (HOLD)
     * @param playerEntity The Player entity
     * @param abilityId String Id of the Ability
     *                  <p>ABILITY.getId()</p>
     * @return boolean
     * @see ThematicAbility#isHeldDown(class_1799, String)
     */
    public static boolean isHeldDown(class_1657 playerEntity, String abilityId) {
        class_1799 itemStack = ThematicHelper.getArmorStack(playerEntity);
        if (itemStack == null) return false;

        final class_2487 nbtCompound = itemStack.method_7948();

        return nbtCompound.method_10577(abilityId + "HeldDown");
    }

    /**
     * Store an integer to the given ItemStack NBT-Data
     * @param armorStack The armor itemstack that is to be modified
     * @param dataName The name and String Id of the data
     * @param value The integer itself that is to be saved
     */
    public static void storeInteger(class_1799 armorStack, String dataName, int value) {
        final class_2487 nbtCompound = armorStack.method_7948();

        nbtCompound.method_10569(dataName, value);
    }

    /**
     * Store a boolean to the given ItemStack NBT-Data
     * @param armorStack The Armor itemstack that is to be modified
     * @param dataName The name and String Id of the data
     * @param value The boolean itself that is to be saved
     */
    public static void storeBoolean(class_1799 armorStack, String dataName, boolean value) {
        final class_2487 nbtCompound = armorStack.method_7948();

        nbtCompound.method_10556(dataName, value);
    }

    /**
     * Store an entity's numeric id to the given ItemStack NBT-Data
     * @param armorStack The Armor itemstack that is to be modified
     * @param dataName The name and String Id of the data
     * @param value The entity whose id is to be saved
     */
    public static void storeEntity(class_1799 armorStack, String dataName, class_1297 value) {
        final class_2487 nbtCompound = armorStack.method_7948();

        nbtCompound.method_10569(dataName, value.method_5628());
    }

    /**
     * Gets a stored entity via {@link #storeEntity(class_1799, String, class_1297)} from the armorStack NBT-Tags and returns the entity instance
     * @param armorStack The Armor stack that will be checked
     * @param dataName The Id
     * @param world World class the entity is in
     * @return Entity instance
     */
    public static class_1297 getEntity(class_1799 armorStack, String dataName, class_1937 world) {
        final class_2487 nbtCompound = armorStack.method_7948();

        return world.method_8469(nbtCompound.method_10550(dataName));
    }

    /**
     * Gets stored boolean via {@link #storeBoolean(class_1799, String, boolean)} from the armorStack NBT-Tags
     * @param armorStack The Armor stack that will be checked
     * @param dataName The Id
     * @return Boolean instance from the ItemStack NBTData
     */
    public static boolean getBoolean(class_1799 armorStack, String dataName) {
        final class_2487 nbtCompound = armorStack.method_7948();

        return nbtCompound.method_10577(dataName);
    }

    /**
     * Increases a stored integer by the value param on the ItemStack NBT-Data
     * @param armorStack The Armor stack that is to be interacted with
     * @param dataName The Id
     * @param value integer value to increase by
     */
    public static void increaseInteger(class_1799 armorStack, String dataName, int value) {
        final class_2487 nbtCompound = armorStack.method_7948();

        final int preValue = nbtCompound.method_10550(dataName);

        nbtCompound.method_10569(dataName, preValue+value);
    }

    /**
     * Decreases a stored integer by the value param on the ItemStack NBT-Data
     * @param armorStack The Armor stack that is to be interacted with
     * @param dataName The Id
     * @param value integer value to decrease by
     */
    public static void decreaseInteger(class_1799 armorStack, String dataName, int value) {
        final class_2487 nbtCompound = armorStack.method_7948();

        final int preValue = nbtCompound.method_10550(dataName);

        nbtCompound.method_10569(dataName, preValue-value);
    }

    /**
     * Gets a saved/stored integer from given itemStacks NBTData
     * @param armorStack The armor stack containing the NBTData with the integer
     * @param dataName The Id of the data
     * @return integer value
     */
    public static int getInteger(class_1799 armorStack, String dataName) {
        if (armorStack == null) return -1;

        final class_2487 nbtCompound = armorStack.method_7948();

        if (!nbtCompound.method_10545(dataName)) return -1; // return -1 if data doesn't exist

        return nbtCompound.method_10550(dataName);
    }

    /**
     * Get cooldown of an specific ability
     * @param itemStack The Armor stack containing the NBTData with the cooldown integer
     * @param abilityId String Id of the ability
     * @return Integer - cooldown
     */
    public static int getCooldown(class_1799 itemStack, String abilityId) {
        if (itemStack == null) return 0;
        if (abilityId == null) return 0;

        final class_2487 nbtCompound = itemStack.method_7948();

        if (nbtCompound.method_10545(abilityId+"Cooldown")) {
            return Math.max(nbtCompound.method_10550(abilityId + "Cooldown"), 0);
        } else {
            return 0;
        }
    }

    /**
     * Event is called when an ability gets toggled on (SERVER)
     * @param serverPlayerEntity The ServerPlayer
     * @param itemStack The Items Stack instance
     * @see ThematicAbilityCallback#ABILITY_TOGGLE_ON_EVENT
     */
    public void toggleOnEvent(class_3222 serverPlayerEntity, class_1799 itemStack) {
        ThematicAbilityCallback.ABILITY_TOGGLE_ON_EVENT.invoker().interact(itemStack, AbilityRegistry.getAbility(abilityId));
    }

    /**
     * Event is called when an ability gets toggled off (SERVER)
     * @param serverPlayerEntity The ServerPlayer
     * @param itemStack The Items Stack instance
     * @see ThematicAbilityCallback#ABILITY_TOGGLE_OFF_EVENT
     */
    public void toggleOffEvent(class_3222 serverPlayerEntity, class_1799 itemStack) {
        ThematicAbilityCallback.ABILITY_TOGGLE_OFF_EVENT.invoker().interact(itemStack, AbilityRegistry.getAbility(abilityId));
    }

    /**
     * <p>
     * This function defines local client events, called from {@link AbilityRegistry#initClient()}
     * </p>
     * @see ThematicAbility#serverEvents()
     */
    public void localEvents() {

    }

    /**
     * <p>
     * This function defines server events, called when the ability is registered via {@link AbilityRegistry#registerAbility(ThematicAbility)}
     * </p>
     * @see ThematicAbility#localEvents()
     */
    public void serverEvents() { }

    /**
     * Is Called on press of the specified abilities potential keybind (CLIENT / SERVER)
     * @param playerEntity The Player Entity
     * @param armorStack The Armor stack with the Ability
     */
    public void press(class_1657 playerEntity, class_1799 armorStack) {
        if (getCooldown(armorStack) > 0) return;
    }

    /**
     * <p>
     * Is Called on tick.
     * </p>
     * Decrementing the cooldown of the given ability by default
     * @see ThematicAbility#press(class_1657, class_1799)
     * @param livingEntity The Player Entity
     * @param armorStack The Armor stack with the Ability
     */
    public void tick(class_1657 livingEntity, class_1799 armorStack) {
        decrementCooldown(armorStack);
    }

    //region COOLDOWNS

    public int getCooldown(class_1799 itemStack) {
        if (itemStack == null) return 0;
        if (abilityId == null) return 0;

        final class_2487 nbtCompound = itemStack.method_7948();

        if (nbtCompound.method_10545(abilityId+"Cooldown")) {
            return Math.max(nbtCompound.method_10550(abilityId+"Cooldown"), 0);
        } else {
            return 0;
        }
    }

    /**
     * Gets the current cooldown of the selected ability.
     * @param player The player wearing the armor
     * @return int
     */
    public int getCooldown(class_1657 player) {
        return getCooldown(ThematicHelper.getArmorStack(player));
    }

    /**
     * Decrements the cooldown stored on the given item stack by one
     * @param itemStack The armor stack holding the cooldown
     */
    public void decrementCooldown(class_1799 itemStack) {
        if (itemStack == null) return;
        if (abilityId == null) return;

        final class_2487 nbtCompound = itemStack.method_7948();

        if (nbtCompound.method_10545(abilityId+"Cooldown")) {
            final int cooldown = nbtCompound.method_10550(abilityId+"Cooldown");

            if (cooldown >= 0) {
                nbtCompound.method_10569(abilityId+"Cooldown", cooldown-1);
            }
        }
    }

    /**
     * Adds the given amount to the stored cooldown of the current ability (starting from 2 if none is stored)
     * @param itemStack The armor stack holding the cooldown
     * @param amount of the ticks as integer
     */
    public void setCooldown(class_1799 itemStack, int amount) {

        if (itemStack == null) return;
        if (abilityId == null) return;

        final class_2487 nbtCompound = itemStack.method_7948();

        int cooldown = 2;

        if (nbtCompound.method_10545(abilityId+"Cooldown")) {
            cooldown = nbtCompound.method_10550(abilityId+"Cooldown");
        }

        nbtCompound.method_10569(abilityId+"Cooldown", cooldown+amount);
    }

    /**
     * Increases the cooldown by specified amount of ticks
     * @see ThematicAbility#setCooldown(class_1799, int)
     * @param itemStack The armor stack holding the cooldown
     * @param amount of the ticks as integer
     */
    public void incrementCooldown(class_1799 itemStack, int amount) {

        if (itemStack == null) return;
        if (abilityId == null) return;

        final class_2487 nbtCompound = itemStack.method_7948();

        int cooldown = 2;

        if (nbtCompound.method_10545(abilityId+"Cooldown")) {
            cooldown = nbtCompound.method_10550(abilityId+"Cooldown");
        }

        nbtCompound.method_10569(abilityId+"Cooldown", cooldown+amount);
    }

    //endregion

    //region SETTERS/GETTERS

    /**
     * Gets the id of the ability
     * @return String - AbilityID
     */
    public String getId() {
        return abilityId;
    }

    /**
     * Get ability type
     * @return AbilityType
     * @see ThematicAbility.AbilityType
     */
    public AbilityType getType() {
        return type;
    }

    /**
     * Ability timer
     * @return int
     */
    public int timer() {
        return 0;
    }

    /**
     * Cooldown of the ability
     * @return int
     */
    public int cooldown() {
        return cooldown;
    }

    /**
     * Cooldown of the ability (depends on the player)
     *
     * @param player Player entity parameter, for depending calculations like utility modifier stat
     * @return int
     */
    public int cooldown(class_1657 player) {
        return (int)(cooldown * ThematicHelper.getUtility(player));
    }

    /**
     * Return if the ability is visible for the Player
     * @return boolean
     */
    public boolean isVisible() {
        return true;
    }

    /**
     * holds the specified modified stats by the thematic
     * @return HashMap of Stat to modifier value
     *     @see Stat
     */
    public HashMap<Stat, Integer> getEffectedStats() { return new HashMap<>();}

    public boolean stunImmunity(class_1309 livingEntity) { return false; }

    /**
     * The ability type used for keybinding calculations
     */
    public enum AbilityType {
        PASSIVE, // passive, non ability keybindable
        TOGGLE, // toggleable
        HOLD, // Hold down
        PRESS; // Press is used if the keybind is pressed, then the event is executed
    }

    public List<class_6880<class_8110>> getImmunities(class_1309 livingEntity) {
        return new ArrayList<class_6880<class_8110>>();
    }
    //endregion
}
