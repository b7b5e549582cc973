package unnamed;

/**
 * One fixed step over a shared BitsliceState.
 */
interface BlockTransform {

    void applyRound(byte[] inputBlocks, byte[] outputBlocks);
}
