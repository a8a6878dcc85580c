/*
 * Registers every content collection with the core on mod start-up. Fabric calls onInitialize once
 * as the common entry point, and each line builds a fresh collection object and hands it to
 * Thematic.addCollection. The calls run top to bottom, so the core receives the collections in the
 * order listed, starting with Base. Nothing else happens here: building armors, weapons and the
 * rest is left to each collection's own init methods. Only the client initializer decides which
 * collections also get client-side setup.
 */
package bond.thematic.collections;

import bond.thematic.collections.actionicons.ActionIcons;
import bond.thematic.collections.arkham.Arkham;
import bond.thematic.collections.arkham2.Arkham2;
import bond.thematic.collections.batfamily.Batfamily;
import bond.thematic.collections.batfamily2.Batfamily2;
import bond.thematic.collections.cosmicthreats.CosmicThreats;
import bond.thematic.collections.dkmetal.DKMetal;
import bond.thematic.collections.flashrogues.FlashRogues;
import bond.thematic.collections.glcorps.GLCorps;
import bond.thematic.collections.horror.Horror;
import bond.thematic.collections.jl.JL1;
import bond.thematic.collections.jl2.JL2;
import bond.thematic.collections.jl3.JL3;
import bond.thematic.collections.jldark.JLDark;
import bond.thematic.collections.lanterncorps.LanternCorps;
import bond.thematic.collections.lod.LOD;
import bond.thematic.collections.mortalkombat.MortalKombat;
import bond.thematic.collections.mortalkombat.MortalKombat2;
import bond.thematic.collections.seven.Seven;
import bond.thematic.collections.shazamily.Shazamily;
import bond.thematic.collections.suicidesquad.SuicideSquad;
import bond.thematic.collections.supermanrogues.SupermanRogues;
import bond.thematic.collections.teamarrow.TeamArrow;
import bond.thematic.collections.teentitans.TeenTitans;
import bond.thematic.collections.thewalkingdead.TheWalkingDead;
import bond.thematic.collections.thewalkingdead2.TheWalkingDead2;
import bond.thematic.collections.videogameicons.VideoGameIcons;
import bond.thematic.collections.watchmen.Watchmen;
import bond.thematic.collections.xmen.XMen;
import bond.thematic.core.Base;
import bond.thematic.core.Thematic;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric creates this class from the mod's common entry point and keeps no state in it; all it
 * does is register collections.
 */
public class Collections implements ModInitializer {

    /**
     * Each collection is created exactly once per call, so calling this method a second time would
     * hand the core a second instance of every collection.
     */
    @Override
    public void onInitialize() {
        // General Thematic Stuff
        Thematic.addCollection(new Base());
        // The three JL classes are separate collections, each added with its own instance.
        Thematic.addCollection(new JL1());
        Thematic.addCollection(new JL2());
        Thematic.addCollection(new JL3());
        Thematic.addCollection(new JLDark());
        Thematic.addCollection(new LOD());
        Thematic.addCollection(new Batfamily());
        Thematic.addCollection(new Batfamily2());
        Thematic.addCollection(new Arkham());
        Thematic.addCollection(new Arkham2());
        Thematic.addCollection(new TeenTitans());
        Thematic.addCollection(new SuicideSquad());
        Thematic.addCollection(new SupermanRogues());
        Thematic.addCollection(new GLCorps());
        Thematic.addCollection(new LanternCorps());
        Thematic.addCollection(new FlashRogues());
        Thematic.addCollection(new TeamArrow());
        Thematic.addCollection(new Shazamily());
        Thematic.addCollection(new CosmicThreats());
        Thematic.addCollection(new DKMetal());

        // A collection that is not listed here is never passed to Thematic by this initializer,
        // even if its class exists.
        Thematic.addCollection(new Watchmen());
        Thematic.addCollection(new Seven());

        Thematic.addCollection(new XMen());

        Thematic.addCollection(new MortalKombat());
        Thematic.addCollection(new MortalKombat2());

        Thematic.addCollection(new ActionIcons());
        Thematic.addCollection(new VideoGameIcons());
        Thematic.addCollection(new Horror());

        Thematic.addCollection(new TheWalkingDead());
        Thematic.addCollection(new TheWalkingDead2());
    }
}
