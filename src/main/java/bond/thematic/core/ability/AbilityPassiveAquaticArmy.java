/*
 * Passive ability that, while its holder is submerged and has the ability, now and then sends the
 * player a joking chat line from a named fish. It also spawns piranhas in nearby water that go
 * after other submerged creatures. All of this happens in tick, and only where the world's
 * field_9236 flag is false. Each such tick makes two independent rolls: a 1-in-1500 roll calls
 * message, which joins an entityType tag, a name from names and a line from uselessMessages, and a
 * 4-in-200 roll tries one spawn point near the player. The static random is shared by every
 * instance, and the two arrays are only read.
 */
package bond.thematic.core.ability;

import bond.thematic.collections.jl.JL1;
import bond.thematic.core.Collection;
import bond.thematic.core.entity.PiranhaEntity;
import bond.thematic.core.registries.armors.ability.ThematicAbility;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class AbilityPassiveAquaticArmy extends ThematicAbility {

    /**
     * Shared by all instances and by every player holding this ability, so the message roll, the
     * spawn roll, the name pick and the joke pick all draw from one sequence; entityType and the
     * spawn offsets use Math.random instead.
     */
    public static Random random = new Random();
    /**
     * Picked uniformly by message through random.nextInt(uselessMessages.length), so a line listed
     * twice is twice as likely as a line listed once. The array must stay non-empty, since
     * nextInt(0) throws IllegalArgumentException.
     */
    public String[] uselessMessages = new String[]{
            "Oh look, it's Fish-Man. Wait, he prefers Aquaman? That's adorable.",
            "Hey Aquaman, I swim faster than you when I'm asleep!",
            "Aquaman, is that a new outfit? The glare from your scales is blinding!",
            "Honestly, I've seen jellyfish with more spine than Aquaman!",
            "Hey Aquaman, did you get lost on your way to the fish market?",
            "Aquaman, how about you stop talking to us and start saving some coral reefs?",
            "Hey, Aquaman, ever heard of privacy? Stop listening to our conversations!",
            "Who died and made Aquaman king of the ocean?",
            "So, Aquaman, does controlling sea creatures include forcing them to laugh at your terrible jokes?",
            "Hey Aquaman, can you even swim without that fork...I mean, trident of yours?",
            "Oh great, it's Aquaman. Hide your seahorses, everyone!",
            "Aquaman, your superhero name should be 'Ocean-Whisperer'. It's got a nice touch of silliness to it!",
            "What’s Aquaman's superpower again? Getting dolphins to do his dirty work?",
            "Is that Aquaman again, or just a really well-dressed shark?",
            "Is Aquaman trying to act tough or is he just having another barnacle issue?",
            "Remember when Aquaman asked for directions to Atlantis? We still laugh about that at the kelp-bar.",
            "Aquaman, when are you going to stop luring innocent seagulls with your shiny outfit?",
            "You know Aquaman, there's more to being a fish than wearing tight pants and sporting a pretty trident.",
            "So Aquaman is the 'king of the seas'? Well, I didn't vote for him!",
            "Hey, Aquaman, are you sure you didn't get that trident from a seafood restaurant?",
            "Aquaman claims he can 'command' us. Cute, really. Hey, Aquaman, command me to laugh!",
            "I heard Aquaman tried to outswim a tuna once. That was a good day!",
            "Who let Aquaman into the ocean? I thought the 'No Littering' signs were clear!",
            "Aquaman says he can talk to us fish. Maybe he should start by learning our names!",
            "Aquaman thinks he rules the ocean. He can't even handle a group of cheeky cod!",
            "God, I hate Brindlewick, he sucks at playing aquaman.",
            "Oh, here comes Aquaman, the 'Prince of the Puddles'.",
            "I've seen starfish make bigger waves than Aquaman.",
            "If Aquaman is our king, then I'm the Great White Shark emperor.",
            "Hey Aquaman, the seaweed called. It wants its hairstyle back.",
            "Who does Aquaman think he is? Triton with a trident discount?",
            "Even a flounder could outswim Aquaman on its worst day.",
            "I bet Aquaman couldn't even navigate through a simple coral reef.",
            "Who needs a lighthouse when you have Aquaman's shiny suit?",
            "Watch out, Aquaman’s trying to speak dolphin again. Poor things look terrified.",
            "Aquaman trying to lead us is like a seagull trying to lead a school of anchovies.",
            "I’ve seen more heroic acts from a clam than from Aquaman.",
            "Did Aquaman really try to challenge an octopus to arm-wrestling?",
            "Oh, Aquaman is back? Quick, everyone pretend you’re a plastic bag and he might clean you up.",
            "Aquaman, the only thing you command around here is a group of confused sea cucumbers.",
            "Here comes Aquaman, the champion of underwater overcompensation.",
            "His name is Aquaman but I bet he can't even handle a squid ink attack.",
            "Does anyone else remember when Aquaman got tangled in that kelp forest? Good times.",
            "Aquaman, with that shiny suit of yours, you could give a narwhal a run for its money.",
            "Aquaman says he 'commands the sea'. The sea told me it didn't get the memo.",
            "Hey Aquaman, the coral reefs called. They said 'No, thanks' to your protection.",
            "Here comes Aquaman, the ocean’s own laughing stock. Remember when he tried to race the current?",
            "Hey Aquaman, can you even breathe underwater, or do you use floaties like the land kids?",
            "I've heard hermit crabs give better advice than Aquaman.",
            "Does Aquaman think he's fooling anyone with that 'I’m a fish' act? He can’t even do a proper fish flop!",
            "Even the slowest sea turtle could outmaneuver Aquaman in his clunky suit.",
            "You're as fast as a sea slug, Aquaman. Bet you couldn't catch a cold, let alone a criminal.",
            "Aquaman, even a seasick seahorse has better sea-legs than you!",
            "Your swimming style reminds me of a pufferfish, Aquaman - all puffed up, but slow and clumsy.",
            "Can someone tell Aquaman he’s not a mermaid? I don't think he got the memo.",
            "Aquaman, you couldn’t command a group of synchronized shrimp. And they literally just spin in circles!",
            "Hey Aquaman, even a blind anglerfish could see through your ridiculous disguise.",
            "His name's Aquaman but he's less aqua, more man. Actually, he's more like a beach ball floating in the sea.",
            "I’ve seen barnacles that are more threatening than Aquaman.",
            "Aquaman trying to command the fish is like a clownfish trying to intimidate a shark.",
            "The kraken wouldn’t even wake up for Aquaman. He's not worth the trouble.",
            "Hey Aquaman, even a clam has a stronger shell than your so-called 'armor'.",
            "Here comes Aquaman, the 'Champion of Tuna'. Seriously, even a tuna would make a better king.",
            "Aquaman's 'tough' act is as convincing as a jellyfish's backbone.",
            "Even plankton has a better sense of direction than Aquaman.",
            "Aquaman’s 'strength' is as effective as a shrimp's punch.",
            "Just when you thought the ocean couldn’t get any saltier, here comes Aquaman.",
            "Aquaman's idea of being stealthy is making as much splash as a breaching whale.",
            "With all the fish in the sea, we got stuck with Aquaman.",
            "Aquaman is as intimidating as a ticklish sea cucumber.",
            "Aquaman might be the king of the seas, but he's the jester in the court of fish.",
            "He calls himself Aquaman, but all I see is a glorified seahorse.",
            "I heard Batman fights crime in a city, while Aquaman can't even handle a crabby crab.",
            "Superman can fly, and what can Aquaman do? Talk to shrimp? That's impressive... not.",
            "Flash can run faster than the speed of light, Aquaman swims slower than a sea snail.",
            "Green Lantern can create anything with his ring, Aquaman... well, he has a trident. Fancy stick, I must say.",
            "Wonder Woman is an Amazonian princess, Aquaman is the self-proclaimed 'King' of a bunch of flounder.",
            "Cyborg can interface with any technology. Aquaman can interface with... plankton.",
            "Martian Manhunter can read minds, Aquaman can read... the back of a cereal box, maybe?",
            "Superman stops meteors, Aquaman stops... littering. Noble, but not quite the same league, is it?",
            "Compared to the rest of the Justice League, Aquaman is like a guppy swimming with sharks.",
            "Even Robin, the Boy Wonder, could probably teach Aquaman a thing or two about real superhero work.",
            "Wonder Woman fights gods, Aquaman fights... overfishing. Oh, the heroism.",
            "Green Arrow has better aim with his bow than Aquaman has with his own trident.",
            "The Flash saves entire cities in seconds, Aquaman takes a whole day to rescue a dolphin.",
            "If Batman is the Dark Knight, Aquaman must be the Soggy Squire.",
            "Superman is faster than a speeding bullet, Aquaman is slower than a drifting seaweed.",
            "Green Lantern fights intergalactic threats, Aquaman... helps lost sea turtles.",
            "Martian Manhunter is from Mars, Aquaman isn't even from the deep sea. He's a shallow-water hero.",
            "Wonder Woman has the Lasso of Truth, Aquaman has...a pointy fork.",
            "In a team with demigods, aliens, and billionaires, Aquaman is the guy who can hold his breath really long.",
            "Aquaman, you must be a shark because I'm hooked on you.",
            "You know, Aquaman, the sea isn't the only thing that's deep around here. So is my admiration for you.",
            "Are you a siren, Aquaman? Because I'm entranced by your charm.",
            "You must have a touch of Poseidon in you, Aquaman, because I'm swept away by your tide.",
            "Aquaman, if you were a fish, you'd be a fineapplefish, because you're looking sweet!",
            "If I had a shell for every time Aquaman made my heart flutter, I'd have a whole beach.",
            "Aquaman, with your trident and my scales, we could rule the seas together.",
            "You're like a pearl, Aquaman. Rare, valuable, and impossible to forget.",
            "Aquaman, you're not like most fish in the sea. You're a catch.",
            "You must be a dolphin, Aquaman. I can't help but smile when I see you.",
            "Aquaman, you sure you're not a starfish? Because your presence lights up the ocean.",
            "If you were a coral, Aquaman, I'd be the fish that calls you home.",
            "Are you a marlin, Aquaman? Because you're making my heart race.",
            "Your eyes are deeper than the Mariana Trench, Aquaman, and I'm falling into them.",
            "Aquaman, I might be a fish, but you're the one who's reeling me in.",
            "You must be a sea turtle, Aquaman, because I'm head over fins for you.",
            "Aquaman, you're like the ocean. Beautiful, vast, and impossible to resist.",
            "If I could be any fish, Aquaman, I'd be a pufferfish, because I puff up whenever you're around.",
            "Aquaman, with you, I'm on porpoise in life.",
            "You're not a regular fish in the sea, Aquaman. You're a treasure.",
            "Aquaman, you think you're a big fish in the sea? Try being a shark in a fish tank.",
            "You're called Aquaman, but you're more like Aqua-boy compared to the rest of the Justice League.",
            "Aquaman, your ability to talk to fish isn't as useful as you think. We mostly gossip about seaweed.",
            "I'd ask Aquaman for an autograph, but I don't want my scales to smell like seaweed and disappointment.",
            "Aquaman's costume is the color of algae. Coincidence? I think not.",
            "A seahorse could rule the sea better than Aquaman. At least they can change color.",
            "Aquaman, you may have a trident, but you've got the command of a pool noodle.",
            "Aquaman, the biggest wave you've ever made was probably in a kiddie pool.",
            "Aquaman's motto: When life gives you the ocean, make...a mediocre superhero.",
            "It's nice that Aquaman tries to fit in with the fish. Too bad we're out of his league.",
            "Even a barnacle sticks better to its duties than Aquaman.",
            "Aquaman, you're about as intimidating as a sea cucumber.",
            "What do you call an Aquaman in the desert? Useless.",
            "Aquaman, you couldn't lead a school of fish to water.",
            "Sure, Aquaman can swim fast. But so can a panicked squid, and they're more fun to watch.",
            "I am the king of the fucking ocean! Oh wait... he's here.",
            "Aquaman, you're about as intimidating as a sea cucumber.",
            "Honestly, Aquaman, I've seen scarier jellyfish.",
            "Aquaman, you're as useful as a chocolate teapot underwater.",
            "I've seen barnacles put up more of a fight than you, Aquaman.",
            "Aquaman, you couldn't catch a cold, let alone a criminal.",
            "Your 'superhero' antics are about as impressive as a clam's backflip, Aquaman.",
            "You're as agile as a beached whale, Aquaman.",
            "I've seen starfish that throw better than you, Aquaman.",
            "Aquaman, I've met sea sponges with more charisma.",
            "The only thing 'super' about you, Aquaman, is your ability to disappoint.",
            "Aquaman, I've seen hermit crabs with a better sense of direction.",
            "You're about as effective as a fish out of water, Aquaman.",
            "The only thing you're good at rescuing, Aquaman, is a fish from boredom.",
            "You couldn't outswim a seahorse, Aquaman.",
            "Aquaman, even a narwhal has a better weapon than you.",
            "The only thing you rule, Aquaman, is an empty tide pool.",
            "I've seen better leadership in a school of herring, Aquaman.",
            "Your 'heroics' are less impressive than a lobster's dance moves, Aquaman.",
            "Aquaman, your grand entrances are about as subtle as a walrus on a surfboard.",
            "I've seen octopuses with better coordination, Aquaman."
    };
    /**
     * Speaker names, also picked uniformly, so a name that appears more than once is weighted by
     * its count: a name listed twice comes up twice as often as a name listed once. The array must
     * stay non-empty for the same nextInt reason.
     */
    public String[] names = new String[]{
            "Angel", "Barry", "Bluey", "Cathy", "Clarence", "Cody", "Dolly", "Eddie", "Finn", "Gary", "Goldie",
            "Greg", "Harry", "Hank", "Hammy", "Harold", "Jelly", "Kingston", "Larry", "Leo", "Macky", "Manny", "Marty",
            "Max", "Ned", "Octavia", "Oliver", "Oscar", "Puffy", "Rainbow", "Randy", "Sally", "Sammy", "Sandy", "Bassy",
            "Seymour", "Sheldon", "Swordsman", "Terry", "Timothy", "Tom", "Wally", "Yanni", "Ziggy", "Arnie", "Benny",
            "Bubbles", "Buttercup", "Carl", "Carly", "Charlie", "Chet", "Cliff", "Coby", "Colin", "Daisy", "Dexter",
            "Doc", "Duncan", "Ellie", "Felix", "Freddie", "Garry", "Gloria", "Glowy", "Gus", "Gary", "Guppy", "Hank",
            "Harvey", "Ken", "Lola", "Larry", "Lenny", "Manny", "Milo", "Monroe", "Murray", "Skip", "Ned", "Pete",
            "Penny", "Perry", "Quincy", "Percy", "Randy", "Remy", "Rory", "Scotty", "Sandy", "Silky", "Skipper",
            "Spike", "Stanley", "Tina", "Toby", "Tony", "Vinny", "Winnie", "Zeke", "Zoe", "Ace", "Blaze", "Buddy",
            "Casper", "Comet", "Dexter", "Flash", "Gizmo", "Jinx", "Lucky", "Milo", "Ninja", "Ollie", "Pippin",
            "Rascal", "Rocky", "Scout", "Shadow", "Simba", "Smokey", "Sparky", "Sunny", "Tigger", "Toby", "Twinkle",
            "Whiskers", "Winston", "Zigzag", "Zippy", "Amber", "Coral", "Crystal", "Jade", "Luna", "Misty", "Pearl",
            "Ruby", "Sapphire", "Stella", "Willow", "Aqua", "Blu", "Copper", "Crimson", "Indigo", "Jet", "Moss"
    };

    public AbilityPassiveAquaticArmy(Collection collection, String id, AbilityType runType) {
        super(id, runType);
    }

    @Override
    public void tick(class_1657 playerEntity, class_1799 itemStack) {
        // super.tick runs before any of the checks and early returns below, so the base ability's
        // per-tick work happens whether or not anything else does this tick.
        super.tick(playerEntity, itemStack);
        // Spawning entities and sending messages are both gated on field_9236 of the player's
        // world being false, so they happen on one side only.
        if (!playerEntity.method_37908().field_9236) {
            // Both conditions must hold on every tick: method_5869 on the player, and hasAbility
            // for this ability's own id. If either fails, the tick does nothing more.
            if (playerEntity.method_5869() && hasAbility(playerEntity, getId())) {
                // nextInt(1500) yields 0..1499, so matching exactly 2 fires on 1 tick in 1500; at
                // 20 ticks per second that averages one message per 75 seconds spent underwater
                // with the ability.
                if (random.nextInt(1500) == 2) {
                    // The second argument is false here, while AbilityQuiver passes true for its
                    // selection notice, so the two kinds of message are shown differently.
                    playerEntity.method_7353(message(), false);
                }
                // nextInt(200) yields 0..199 and only 196..199 exceed 195, a 4-in-200 (2%) chance
                // per qualifying tick. This roll is independent of the message roll, so both can
                // fire on the same tick.
                if (random.nextInt(200) > 195) {
                    class_1937 world = playerEntity.method_37908();
                    // The candidate point is the player's position plus a random offset in [-5, 5)
                    // on the first and third axes and [0, 1) on the second. For example, draws of
                    // 0.8, 0.3 and 0.1 give offsets of +3, +0.3 and -4.
                    class_243 vec = playerEntity.method_19538().method_1031(Math.random() * 10 - 5, Math.random(), Math.random() * 10 - 5);
                    // The point is turned into a block position by method_49637, and that block
                    // must be class_2246.field_10382. Otherwise the tick ends here and no fish is
                    // created, so attempts landing on any other block fail silently.
                    if (!(world.method_8320(class_2338.method_49637(vec.field_1352, vec.field_1351, vec.field_1350)).method_26204() == class_2246.field_10382))
                        return;
                    // A PiranhaEntity is built with the JL1.TROPICAL_FISH type and given the
                    // player as owner before it is positioned and added to the world.
                    PiranhaEntity fish = new PiranhaEntity(JL1.TROPICAL_FISH, world);
                    fish.setOwner(playerEntity);
                    // The fish is placed at the exact double coordinates, which lie inside the
                    // block checked above.
                    fish.method_23327(vec.field_1352, vec.field_1351, vec.field_1350);
                    // The search box is the player's bounding box grown by 10 on each axis through
                    // method_1009, so it spans about 20 blocks plus the player's own size.
                    class_238 box = playerEntity.method_5829().method_1009(10, 10, 10);
                    // The fish is added before the entity query runs, so it can appear in list.
                    // The instanceof PiranhaEntity test below stops it from targeting itself or
                    // any other piranha.
                    world.method_8649(fish);
                    List<class_1309> list = world.method_18467(class_1309.class, box);
                    // With more than 40 living entities in the box the scan is skipped, so the new
                    // fish still spawns but gets no target from here. For example, 41 entities
                    // means no scan, while 40 still scans.
                    if (list.size() <= 40) {
                        // The spawned fish targets the first other living, submerged entity nearby that is no piranha
                        for (class_1309 livingEntity : list) {
                            // Null entries and the player are skipped, and both method_5805 and
                            // method_5869 must hold. Only the first match in list order reaches
                            // method_5980; if nothing qualifies, method_5980 is never called.
                            if (livingEntity != null && livingEntity != playerEntity && !(livingEntity instanceof PiranhaEntity)
                                    && livingEntity.method_5805() && livingEntity.method_5869()) {
                                fish.method_5980(livingEntity);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds one line as type tag, space, name, styled " » " separator, then joke. The tag uses
     * its own Math.random roll, while the name and the joke each draw from the shared random, so
     * all three choices are independent.
     */
    public class_5250 message() {
        // Math.random() * 100 lies in [0, 100), which is the range entityType's thresholds split
        // up.
        class_5250 text = entityType(Math.random() * 100);
        text.method_10852(class_2561.method_30163(" "));
        // The name is appended as a plain string through method_27693; the other parts are
        // appended as class_2561 components through method_10852.
        text.method_27693(names[random.nextInt(names.length)]);
        // The separator gets its own class_124.field_1080 format through method_27661 before it is
        // appended, so that format is set on the separator's own component.
        text.method_10852(class_2561.method_30163(" » ").method_27661().method_27692(class_124.field_1080));
        text.method_10852(class_2561.method_30163(uselessMessages[random.nextInt(uselessMessages.length)]));
        return text;
    }


    /**
     * Maps a roll in [0, 100) to a formatted tag. The thresholds are tested from highest to lowest
     * and the first match wins: above 90 gives PUFFERFISH (about 10%), above 70 gives SQUID (20%),
     * above 30 gives CLOWNFISH (40%), and anything up to 30 gives FISH (about 30%). For example,
     * 75.4 fails the first test and passes the second, so it yields SQUID. The parameter shadows
     * the static random field, so within this method random is the double.
     */
    public class_5250 entityType(double random) {
        if (random > 90) {
            // Every tag pairs class_124.field_1067 with a second class_124 value; PUFFERFISH and
            // CLOWNFISH use the same pair, so only their text tells them apart.
            return class_2561.method_30163("PUFFERFISH").method_27661().method_27695(new class_124[]{class_124.field_1067, class_124.field_1054});
        } else if (random > 70) {
            return class_2561.method_30163("SQUID").method_27661().method_27695(new class_124[]{class_124.field_1067, class_124.field_1064});
        } else if (random > 30) {
            return class_2561.method_30163("CLOWNFISH").method_27661().method_27695(new class_124[]{class_124.field_1067, class_124.field_1054});
        }
        // Reached for any roll of 30 or below, including exactly 30 and 0.
        return class_2561.method_30163("FISH").method_27661().method_27695(new class_124[]{class_124.field_1067, class_124.field_1075});
    }
}
