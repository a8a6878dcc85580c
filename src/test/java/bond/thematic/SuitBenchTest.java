/*
 * Drives the suit bench through both the client screen and the server-side handler. Each test
 * boots, opens a bench at one fixed position, and afterwards closes it and empties both players'
 * inventories, so tests do not see each other's stacks. Recipes are picked by clicking rendered
 * rows. Inputs are placed by giving stacks to the player's inventory and moving them with two
 * clicks into bench slots. Results are read from the server handler's slot list, with slot 10 read
 * as the output and slot 11 as the slot that narrows the recipe list to a suit's alts.
 */
package bond.thematic;

import static org.junit.jupiter.api.Assertions.*;

import bond.thematic.core.ingredients.SuitIngredients;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;
import bond.thematic.core.registries.armors.armor.ThematicArmor;
import bond.thematic.core.registries.block.BlockRegistry;
import bond.thematic.core.registries.recipe.SuitRecipe;
import bond.thematic.core.screen.SuitBenchScreen;
import bond.thematic.core.screen.SuitBenchScreenHandler;
import java.util.List;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_332;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Job 6: use the suit bench, pick a recipe in its screen, fill the inputs, take the suit; the alt slot lists alts.
class SuitBenchTest {
    /**
     * The same position is used to open and to close, so teardown closes the bench this test
     * opened.
     */
    private static final class_2338 POS = new class_2338(40, 100, 40);

    @BeforeEach
    void openBench() throws Exception {
        Launcher.boot();
        Play.openBench(BlockRegistry.SUIT_BENCH, POS);
    }

    @AfterEach
    void closeBench() {
        Play.closeBench(POS);
        // Both the server player and the client player are reset, since stacks given in one test
        // would otherwise still be there in the next.
        Launcher.player.method_31548().method_5448();
        Launcher.clientPlayer.method_31548().method_5448();
    }

    @Test
    void pickRecipeFillInputsAndTakeTheSuit() {
        SuitBenchScreenHandler server = selectInScreen("superman");
        Play.give(SuitIngredients.FABRIC, 8, 0);
        Play.give(SuitIngredients.KEVLAR, 4, 1);
        // Handler index 12 + 27 = 39 is where the stack given to inventory slot 0 appears, and 40
        // the one given to slot 1; the first click picks that stack up and the second drops it
        // into bench slot 0 or 1.
        Play.click(12 + 27, 0);
        Play.click(12 + 27 + 1, 1);
        // Eight fabric and four kevlar meet superman's recipe, so the output slot shows the suit
        // before anything is taken.
        assertSame(ArmorRegistry.getArmor("superman"), server.field_7761.get(10).method_7677().method_7909());
        Play.click(10);
        // Taking the output puts the suit on the cursor and uses up input slot 0, which is checked
        // next.
        assertSame(ArmorRegistry.getArmor("superman"), server.method_34255().method_7909());
        assertTrue(server.field_7761.get(0).method_7677().method_7960());
    }

    @Test
    void aMainSuitInTheAltSlotListsItsAlts() {
        SuitBenchScreenHandler server = (SuitBenchScreenHandler) Launcher.player.field_7512;
        ThematicArmor ww = ArmorRegistry.getArmor("wonder_woman");
        Play.give(ww, 1, 0);
        // Putting the main suit into slot 11 narrows the list: it has as many recipes as
        // wonder_woman has alts, and each one returns an alt.
        Play.click(12 + 27, 11);
        assertEquals(ww.getAlts().size(), server.getRecipes().size());
        for (SuitRecipe recipe : server.getRecipes()) assertTrue(ww.getAlts().contains(recipe.getReturnItem().method_7909()));
        // A click on slot 11 with an empty cursor picks the suit back up.
        Play.click(11);
        assertTrue(server.getRecipes().contains(ww.getRecipe()), "emptied, the slot lists every suit again");
    }

    @Test
    void aMainSuitWhoseAltsHaveNoRecipeListsOnlyTheirs() {
        SuitBenchScreenHandler server = (SuitBenchScreenHandler) Launcher.player.field_7512;
        ThematicArmor batman = ArmorRegistry.getArmor("batman");
        Play.give(batman, 1, 0);
        Play.click(12 + 27, 11);
        // batman's alts give the empty recipe (air), which the list keeps once
        assertEquals(List.of(batman.getAlts().get(0).getRecipe()), List.copyOf(server.getRecipes()));
    }

    @Test
    void aSearchAfterScrollingPicksTheClickedRow() {
        SuitBenchScreen screen = assertInstanceOf(SuitBenchScreen.class, Launcher.client.field_1755);
        SuitBenchScreenHandler client = screen.method_17577();
        Play.give(ArmorRegistry.getArmor("wonder_woman"), 1, 0);
        Play.click(12 + 27, 11);
        render(screen);
        // The list is scrolled before the search is typed, so the click on the top row passes only
        // if rows map to the filtered list and not to the old scroll offset.
        screen.method_25401(0, 0, -1);
        for (char c : "wonder_woman".toCharArray()) screen.method_25400(c, 0);
        SuitRecipe first = client.getRecipes().first();
        render(screen);
        // Same row origin as in selectInScreen with index 0, the top row.
        int x = (screen.field_22789 - 343) / 2 + 5, y = (screen.field_22790 - 166) / 2 + 18;
        assertTrue(screen.method_25402(x + 1, y + 1, 0));
        Launcher.tick(1);
        client.getInventory().method_5431();
        assertSame(first, client.getInventory().getRecipe(), "the first row of the search is picked");
    }

    @Test
    void anInputShortOfItsCountGivesNoSuit() {
        SuitBenchScreenHandler server = selectInScreen("superman");
        // Seven fabric is one short of the eight that passes, so the output slot stays empty.
        Play.give(SuitIngredients.FABRIC, 7, 0);
        Play.give(SuitIngredients.KEVLAR, 4, 1);
        Play.click(12 + 27, 0);
        Play.click(12 + 27 + 1, 1);
        assertTrue(server.field_7761.get(10).method_7677().method_7960());
    }

    // renders the screen (rows become clickable), clicks the suit's row, and lets the client tick send the pick
    private static SuitBenchScreenHandler selectInScreen(String suit) {
        SuitBenchScreen screen = assertInstanceOf(SuitBenchScreen.class, Launcher.client.field_1755);
        SuitBenchScreenHandler server = (SuitBenchScreenHandler) Launcher.player.field_7512;
        int index = indexOf(server, ArmorRegistry.getArmor(suit));
        render(screen);
        // Rows are 20 pixels apart, so the row at index 2 starts 40 pixels lower; clicking at x +
        // 1, y + 1 lands just inside that row's corner.
        int x = (screen.field_22789 - 343) / 2 + 5, y = (screen.field_22790 - 166) / 2 + 18 + 20 * index;
        assertTrue(screen.method_25402(x + 1, y + 1, 0), "row button clicked");
        Launcher.tick(1);
        return server;
    }

    private static int indexOf(SuitBenchScreenHandler handler, class_1792 result) {
        List<SuitRecipe> recipes = List.copyOf(handler.getRecipes());
        // Recipes are matched by item identity; fail throws, so its return value is never used.
        for (int i = 0; i < recipes.size(); i++) if (recipes.get(i).getReturnItem().method_7909() == result) return i;
        return fail("no recipe for " + result);
    }

    private static void render(SuitBenchScreen screen) {
        // Rendering lays out the row buttons that the following clicks hit.
        screen.method_25394(new class_332(Launcher.client, Launcher.client.method_22940().method_23000()), 0, 0, 0f);
    }
}
