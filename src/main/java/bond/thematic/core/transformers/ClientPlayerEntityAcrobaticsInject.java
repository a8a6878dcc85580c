/*
 * Holds one constant, ticksWallClinged, fixed at zero because interface fields are static final.
 */
package bond.thematic.core.transformers;

public interface ClientPlayerEntityAcrobaticsInject {
    int ticksWallClinged = 0;
}
