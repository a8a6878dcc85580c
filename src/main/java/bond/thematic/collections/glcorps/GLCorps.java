/*
 * Registers the collection with id "gl_corps" and, on server init, runs the parent setup and then
 * registers four armor subclasses, each owned by this collection and keyed by a distinct string.
 * All four return the same glow color, read from class_124.field_1060.
 */
package bond.thematic.collections.glcorps;

import bond.thematic.collections.glcorps.armor.GuyGardner;
import bond.thematic.collections.glcorps.armor.JessicaCruz;
import bond.thematic.collections.glcorps.armor.JohnStewart;
import bond.thematic.collections.glcorps.armor.Kilowog;
import bond.thematic.core.Collection;
import bond.thematic.core.registries.armors.armor.ArmorRegistry;

public class GLCorps extends Collection {
    public GLCorps() {
        super("gl_corps");
    }

    public void createArmors() {
        ArmorRegistry.registerArmor(new JohnStewart(this, "john_stewart"));
        ArmorRegistry.registerArmor(new GuyGardner(this, "guy_gardner"));
        ArmorRegistry.registerArmor(new JessicaCruz(this, "jessica_cruz"));
        ArmorRegistry.registerArmor(new Kilowog(this, "kilowog"));
    }

    public void createWeapons() {

    }

    public void createEntities() {

    }

    public void createAbilities() {

    }

    /**
     * Parent setup runs before any registration here, and armors are registered last.
     */
    @Override
    public void initServer() {
        super.initServer();
        createAbilities();
        createEntities();
        createWeapons();
        createArmors();
    }

    @Override
    public void initClient() {super.initClient();}
}
