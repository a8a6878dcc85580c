/*
 * Defines an armor item whose per-suit setup is filled in by setters after construction and read
 * back through live collections. That setup covers abilities with keybinds and levels, stats with
 * caps, fighting types, alts, cape, glider, guns, tier and recipe. getArmorNBT stamps each stack
 * once with a UUID, a random IV, a possible shiny flag and one set of state keys per ability, and
 * it caches the last compound it finds already stamped. Rendering goes through AzureLib:
 * createRenderer hands out a provider whose armor, item and hand renderers are keyed by the armor
 * id. reset clears the configured state, including the three default abilities, so it can be
 * filled again.
 */
package bond.thematic.core.registries.armors.armor;

import bond.thematic.core.Collection;
import bond.thematic.core.ThematicClient;
import bond.thematic.core.cape.Cape;
import bond.thematic.core.registries.armors.ability.AbilityRegistry;
import bond.thematic.core.registries.armors.ability.ThematicAbility;
import bond.thematic.core.registries.armors.armor.client.ThematicArmorHandModel;
import bond.thematic.core.registries.armors.armor.client.ThematicArmorHandRenderer;
import bond.thematic.core.registries.armors.armor.client.ThematicArmorItemRenderer;
import bond.thematic.core.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.core.registries.armors.stat.Stat;
import bond.thematic.core.registries.recipe.SuitRecipe;

import com.google.common.collect.LinkedListMultimap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.SingletonGeoAnimatable;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.renderer.GeoArmorRenderer;
import mod.azure.azurelib.util.AzureLibUtil;

import net.fabricmc.fabric.api.entity.event.v1.FabricElytraItem;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_572;
import net.minecraft.class_756;

import org.jetbrains.annotations.NotNull;

public class ThematicArmor extends class_1738 implements GeoItem, FabricElytraItem {
  /**
   * AzureLib builds this from the item; getRenderProvider returns it, and the renderers themselves
   * come from createRenderer.
   */
  protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
  protected final AnimatableInstanceCache animationCache = AzureLibUtil.createInstanceCache(this);
  private final String modId;
  private final String armorId;
  private final Random random = new Random();
  private final Collection collection;
  public ArrayList<FIGHTING_TYPE> fightingTypes = new ArrayList<>();

  private final ArrayList<ThematicArmorAlt> alts = new ArrayList<>();
  /**
   * The last compound getArmorNBT found already carrying an ArmorUUID. Every stack of this item
   * shares it, a copy is used for stacks with no compound, and reset nulls it.
   */
  private class_2487 armorNBT = null;
  /**
   * Keeps insertion order and one entry per addAbility call, so an ability added twice has two
   * entries; a null ability from the registry is stored as a null key, which getArmorNBT skips.
   */
  private final LinkedListMultimap<ThematicAbility, String> abilitiesKeybinds;
  private final LinkedListMultimap<ThematicAbility, Integer> abilitiesLevels;
  /**
   * Base stat values; maxStats holds each stat's cap, and addStat fills both maps together.
   */
  private final HashMap<Stat, Integer> stats;
  private final HashMap<Stat, Integer> maxStats;
  private int tier = 1;
  private Cape cape = null;
  private Cape glider = null;
  private SuitRecipe suitRecipe = null;

  private ArrayList<class_1799> guns = new ArrayList<>();

  private boolean isWip = false;


  public ThematicArmor(Collection collection, String armorId) {
    super(ArmorRegistry.THEMATIC_ARMOR_MATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793());
    this.collection = collection;
    this.modId = "thematic";
    this.armorId = armorId;
    this.abilitiesKeybinds = LinkedListMultimap.create();
    this.abilitiesLevels = LinkedListMultimap.create();
    this.stats = new HashMap<>();
    this.maxStats = new HashMap<>();
    // Every suit starts with these three abilities at level 1; reset removes them along with the
    // rest of the setup.
    this.addAbility("raise_speed", "key.thematic.raise_speed");
    this.addAbility("lower_speed", "key.thematic.lower_speed");
    this.addAbility("martial_arts", "key.thematic.passive");

    // Registers the item with AzureLib for synced animation once per instance, including each alt.
    SingletonGeoAnimatable.registerSyncedAnimatable(this);
  }


  public void addAlt(ThematicArmorAlt alt) {
    this.alts.add(alt);
  }

  public ArrayList<ThematicArmorAlt> getAlts() {
    return this.alts;
  }


  /**
   * Appends rather than replaces, so repeated calls accumulate and can repeat a type.
   */
  public void setFightingType(FIGHTING_TYPE... fightingType) {
    this.fightingTypes.addAll(Arrays.asList(fightingType));
  }

  public HashMap<Stat, Integer> stats() {
    return this.stats;
  }


  public Cape getCape() {
    return this.cape;
  }

  public void setCape(Cape cape) {
    this.cape = cape;
  }

  public Cape getGlider() {
    return this.glider;
  }

  public void setGlider(Cape cape) {
    this.glider = cape;
  }



  public void setTier(int tier) {
    this.tier = tier;
  }

  public void addAbility(String ability, String keybind) {
    this.addAbility(ability, keybind, 1);
  }

  /**
   * Each call adds one entry to each multimap. For a repeated ability, getAbilityLevel keeps the
   * earliest level, while getArmorNBT writes the keybinds in order so the last one wins.
   */
  public void addAbility(String ability, String keybind, int level) {
    this.abilitiesKeybinds.put(AbilityRegistry.getAbility(ability), keybind);
    this.abilitiesLevels.put(AbilityRegistry.getAbility(ability), level);
  }

  public int getAbilityLevel(ThematicAbility ability) {
    if (this.abilitiesLevels.containsKey(ability)) {
      // The first level recorded wins; abilities that were never added report level 1.
      return this.abilitiesLevels.get(ability).get(0);
    }
    return 1;
  }

  public String getLevelString(ThematicAbility ability) {
    int level = getAbilityLevel(ability);
    String numeral;
    // Maps 2 to 10 to Roman numerals, e.g. 4 becomes "IV". Level 1 and any value outside 2..10,
    // such as 11, give an empty string.
    switch (level) {
      case 2 -> numeral = "II";
      case 3 -> numeral = "III";
      case 4 -> numeral = "IV";
      case 5 -> numeral = "V";
      case 6 -> numeral = "VI";
      case 7 -> numeral = "VII";
      case 8 -> numeral = "VIII";
      case 9 -> numeral = "IX";
      case 10 -> numeral = "X";
      default -> numeral = "";
    }

    return numeral;
  }

  public void addStat(Stat stat, int level) {
    this.stats.put(stat, level);
    // The cap defaults to 20 above the base, e.g. level 30 gives a max of 50; the three-argument
    // overload sets the cap explicitly.
    this.maxStats.put(stat, level + 20);
  }

  public void addStat(Stat stat, int level, int maxLevel) {
    this.stats.put(stat, level);
    this.maxStats.put(stat, maxLevel);
  }

  public HashMap<Stat, Integer> getStats() {
    return this.stats;
  }

  public HashMap<Stat, Integer> getMaxStats() {
    return this.maxStats;
  }

  public class_2960 getSkinLocation() {
    // For armorId "example" this resolves to thematic:textures/skins/example.png.
    return new class_2960(this.modId, "textures/skins/" + this.armorId + ".png");
  }

  public class_2960 getIdentifier() {
    return new class_2960(this.modId, this.armorId);
  }


  public LinkedListMultimap<ThematicAbility, String> getAbilitiesKeybinds() {
    return this.abilitiesKeybinds;
  }

  public LinkedListMultimap<ThematicAbility, Integer> getAbilitiesLevels() {
    return this.abilitiesLevels;
  }

  // On first sight of an armor without an ArmorUUID, rolls its IV and shininess and seeds the ability state.
  public class_2487 getArmorNBT(class_1799 itemStack, ThematicArmor tArmor) {
    // Uses the stack's own compound when it has one. Otherwise it takes a copy of the cached
    // template, so the template is not mutated, and failing that an empty compound.
    class_2487 nbtCompound = itemStack.method_7969();
    if (nbtCompound == null && this.armorNBT != null) nbtCompound = this.armorNBT.method_10553();
    if (nbtCompound == null) nbtCompound = new class_2487();

    // ArmorUUID marks a compound as initialised, so the rolls below happen at most once per
    // compound.
    if (!nbtCompound.method_10545("ArmorUUID")) {
      nbtCompound.method_25927("ArmorUUID", UUID.randomUUID());
      // Rolls 1 to 5 inclusive; an IV already present, e.g. one written by setIV, is kept.
      int rarity = this.random.nextInt(5) + 1;
      if (!nbtCompound.method_10545("IV")) {
        nbtCompound.method_10569("IV", rarity);
      }
      nbtCompound.method_10556("Unbreakable", true);
      // Only 198 and 199 out of 0..199 pass, a 1 in 100 chance; makeShiny writes the flag through
      // the stack.
      if (random.nextInt(0, 200) >= 198) {
        makeShiny(itemStack);
      }

      if (this.getAbilitiesKeybinds().size() > 0) {
        // For each ability entry it writes the keybind under the ability id, plus IsActive,
        // HeldDown and Cooldown keys in their idle state. It also resets combo_hits once per
        // entry.
        for (Map.Entry<ThematicAbility, String> abilityEntry : this.getAbilitiesKeybinds().entries()) {
          if (abilityEntry.getKey() != null) {
            nbtCompound.method_10582(abilityEntry.getKey().getId(), abilityEntry.getValue());
            nbtCompound.method_10556(abilityEntry.getKey().getId() + "IsActive", false);
            nbtCompound.method_10556(abilityEntry.getKey().getId() + "HeldDown", false);
            nbtCompound.method_10569(abilityEntry.getKey().getId() + "Cooldown", 0);
            nbtCompound.method_10569("combo_hits", 0);
          }
        }
      }

      // A freshly stamped compound is returned without being cached.
      return nbtCompound;
    }
    // Only compounds that already carry an ArmorUUID become the template for stacks with no
    // compound.
    this.armorNBT = nbtCompound;
    return nbtCompound;
  }

  public void makeShiny(class_1799 itemStack) {
    if (itemStack == null) {
      return;
    }
    class_2487 nbtCompound = itemStack.method_7948();
    nbtCompound.method_10556("Shiny", true);
  }

  public void setIV(class_1799 itemStack, int iv) {
    if (itemStack == null) {
      return;
    }
    class_2487 nbtCompound = itemStack.method_7948();
    nbtCompound.method_10569("IV", iv);
  }

  public boolean isShiny(class_1799 itemStack) {
    if (itemStack == null) {
      return false;
    }
    class_2487 nbtCompound = itemStack.method_7948();
    return nbtCompound.method_10577("Shiny");
  }


  public String getArmorId() {
    return this.armorId;
  }

  public int getSuitTier() {
    return this.tier;
  }

  public void setDisplay(class_1799 itemStack) {
    class_2487 nbtCompound = new class_2487();
    nbtCompound.method_10556("forDisplay", true);
  }


  public class_5250 getCollection() {
    // Builds a translation key from the collection id, e.g. id "x" gives
    // thematic.armor_collection.x.
    return class_2561.method_43471("thematic.armor_collection." + this.collection.getID());
  }

  public Collection getCollectionEnum() {
    return this.collection;
  }

  @Override
  public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {
  }

  @Override
  public AnimatableInstanceCache getAnimatableInstanceCache() {
    return this.animationCache;
  }


  @Override
  public void createRenderer(Consumer<Object> consumer) {
    // The anonymous provider builds its three renderers once, from armorId, when it is created, so
    // an alt gets renderers for its own alt id.
    consumer.accept(new RenderProvider() {
      private final GeoArmorRenderer<?> armorRenderer = new ThematicArmorRenderer(new class_2960(modId, armorId));
      private final ThematicArmorItemRenderer itemRenderer = new ThematicArmorItemRenderer(armorId);
      private final ThematicArmorHandRenderer armorHandRenderer = new ThematicArmorHandRenderer(new ThematicArmorHandModel(new class_2960("thematic", armorId)));

      @Override
      public @NotNull class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack,
                                                                  class_1304 equipmentSlot, class_572<class_1309> original) {
        // Each request prepares the armor renderer, the hand renderer and every client collection
        // for the same entity, stack and slot. It then returns the armor renderer as the model.
        this.armorRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
        this.armorHandRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
        for (Collection collection : ThematicClient.getCollections()) {
          collection.prepRenderers(livingEntity, itemStack, equipmentSlot, original);
        }
        return this.armorRenderer;
      }

      @Override
      public class_756 getCustomRenderer() {
        return this.itemRenderer;
      }
    });
  }

  @Override
  public Supplier<Object> getRenderProvider() {
    return this.renderProvider;
  }

  public boolean isKryptonian() {
    return false;
  }

  public int getGlowColor() {
    // 0xFFFFFF, with all three RGB channels at full.
    return 16777215;
  }

  public boolean isPerspectiveAware() {
    return true;
  }

  /**
   * Clears what addAbility, addStat, setFightingType and setTier built, plus the NBT template.
   * Alts, cape, glider, guns, recipe and the WIP flag are left as they are.
   */
  public void reset() {
    this.armorNBT = null;
    this.abilitiesLevels.clear();
    this.abilitiesKeybinds.clear();
    this.stats.clear();
    this.maxStats.clear();
    this.fightingTypes.clear();
    this.tier = 1;
  }

  public enum FIGHTING_TYPE {
    BRAWLER,
    DUELIST,
    UTILITY,
    MAGIC,
  }

  public ArrayList<class_1799> guns() {
    return this.guns;
  }

  public void setGuns(ArrayList<class_1799> gunStacks) {
    // Replaces the list reference with the caller's list rather than copying it.
    this.guns = gunStacks;
  }

  public boolean isWip() {
    return isWip;
  }

  public void setWip(boolean wip) {
    isWip = wip;
  }

  public SuitRecipe getRecipe() {
    return this.suitRecipe;
  }

  public void setRecipe(SuitRecipe recipe) {
    this.suitRecipe = recipe;
  }
}
