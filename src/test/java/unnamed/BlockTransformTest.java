/*
 * Checks four properties of one round of each of two BlockTransform constructors over a
 * BitsliceState. Each of the 32 bit positions is computed independently. Rounds build up in the
 * state, and transforms built on the same state share it. The byte arrays passed in are left
 * unchanged. A null state fails only when a round runs. The helpers copy the state's declared
 * fields to and from an int array by reflection, so each check compares whole states as arrays.
 */
package unnamed;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

public class BlockTransformTest {

    /**
     * This is read once, so words and state always use the same field order; getDeclaredFields
     * promises no particular order between calls.
     */
    private static final Field[] WORDS = BitsliceState.class.getDeclaredFields();

    /**
     * Each entry builds a transform over a given state, and every test runs its checks against
     * both.
     */
    private static final List<Function<BitsliceState, BlockTransform>> TRANSFORMS =
            Arrays.asList(BitsliceRound::new, CipherAdapter::new);

    private static int[] words(BitsliceState state) throws IllegalAccessException {
        int[] words = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getInt(state);
        }
        return words;
    }

    private static BitsliceState state(int[] words) throws IllegalAccessException {
        BitsliceState state = new BitsliceState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setInt(state, words[i]);
        }
        return state;
    }

    /**
     * The same seed always gives the same words, so two calls with seed 3 build equal starting
     * states.
     */
    private static int[] randomWords(long seed) {
        return new Random(seed).ints(WORDS.length).toArray();
    }

    /**
     * A fresh transform is built for each round on the one state, so rounds can only compound
     * through the state itself.
     */
    private static int[] afterRounds(Function<BitsliceState, BlockTransform> transform,
                                     int[] words, int rounds) throws IllegalAccessException {
        BitsliceState state = state(words);
        for (int i = 0; i < rounds; i++) {
            transform.apply(state).applyRound(null, null);
        }
        return words(state);
    }

    @Test
    public void eachBitPositionIsAnIndependentLane() throws Exception {
        for (Function<BitsliceState, BlockTransform> transform : TRANSFORMS) {
            int[] start = randomWords(1);
            int[] whole = afterRounds(transform, start, 1);
            // Masking every word with one bit (lane 3 keeps only 0x8) zeroes all other lanes; if
            // that lane's result still matches the full run, no other lane fed into it.
            for (int lane = 0; lane < 32; lane++) {
                int bit = 1 << lane;
                int[] alone = afterRounds(transform,
                        Arrays.stream(start).map(w -> w & bit).toArray(), 1);
                for (int i = 0; i < whole.length; i++) {
                    assertEquals(WORDS[i].getName() + " lane " + lane,
                            whole[i] & bit, alone[i] & bit);
                }
            }
        }
    }

    @Test
    public void stateCarriesOverAndIsSharedByTransformsBuiltOnIt() throws Exception {
        for (Function<BitsliceState, BlockTransform> transform : TRANSFORMS) {
            int[] start = randomWords(2);
            int[] twice = afterRounds(transform, start, 2);
            // Two rounds must differ from one, which rules out a round that leaves this state
            // unchanged.
            assertFalse(Arrays.equals(afterRounds(transform, start, 1), twice));

            // Two transforms on one state, one round each, must equal two rounds run one after the
            // other, so neither transform keeps a private copy of the words.
            BitsliceState shared = state(start);
            BlockTransform first = transform.apply(shared);
            BlockTransform second = transform.apply(shared);
            first.applyRound(null, null);
            second.applyRound(null, null);
            assertArrayEquals(twice, words(shared));
        }
    }

    @Test
    public void blocksAreNeitherReadNorWritten() throws Exception {
        for (Function<BitsliceState, BlockTransform> transform : TRANSFORMS) {
            byte[] input = {1, 2, 3};
            byte[] output = {4, 5, 6};
            BitsliceState state = state(randomWords(3));
            transform.apply(state).applyRound(input, output);
            assertArrayEquals(new byte[]{1, 2, 3}, input);
            assertArrayEquals(new byte[]{4, 5, 6}, output);
            // The state must have advanced exactly one round, compared with a fresh run from the
            // same seed.
            assertArrayEquals(afterRounds(transform, randomWords(3), 1), words(state));
        }
    }

    @Test
    public void aNullStateFailsWhenCalled() {
        for (Function<BitsliceState, BlockTransform> transform : TRANSFORMS) {
            // Building a transform on null must not throw; only applyRound does.
            BlockTransform onNull = transform.apply(null);
            assertThrows(NullPointerException.class, () -> onNull.applyRound(null, null));
        }
    }
}
