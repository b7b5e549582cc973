/*
 * Evaluates one round of a block transform as a fixed, branch-free chain of about a thousand
 * two-operand bitwise gates (AND, AND-NOT, OR, XOR) over integral fields of a BitsliceState bound
 * by reference in the constructor. Java bitwise operators act on each bit position separately, so
 * every bit lane of those words is computed independently and in parallel. Many fields serve as
 * scratch that is overwritten and reread, while others have a gate result XOR-folded into their
 * old value, so statement order is the data flow. A repeat call starts from the words the previous
 * call left behind.
 */
package unnamed;

/**
 * Keeps no data of its own besides the state reference, so instances built on one BitsliceState
 * work on the same words; every gate is an unsynchronised read-modify-write, so concurrent
 * applyRound calls on one state object would interleave their reads and writes.
 */
final class BitsliceRound implements BlockTransform {

    /**
     * Shared state words that this round reads and updates in place.
     */
    private BitsliceState state;

    /**
     * Stores the caller's state object itself, so every assignment in applyRound is visible
     * through any other reference to it; a null argument is kept as is and surfaces as a
     * NullPointerException at the first field access in applyRound.
     */
    BitsliceRound(BitsliceState state) {
        this.state = state;
    }

    /**
     * Applies one fixed sequence of bitwise operations to the shared state
     * words. Neither byte array is read or written.
     *
     * @param inputBlocks
     * @param outputBlocks
     */
    @Override
    public final void applyRound(byte[] inputBlocks, byte[] outputBlocks) {
        // Neither array parameter is dereferenced, so null or empty arrays are accepted and all
        // work goes through state. This chain computes x67 = (((x67 AND-NOT x34) ^ x139) | x105) ^
        // x69 per bit lane; with x34=0, x67=1, x139=1, x105=0, x69=1 the steps give 1, 0, 0, 1.
        state.x67 = (~state.x34) & state.x67;
        state.x67 = state.x139 ^ state.x67;
        state.x67 = state.x105 | state.x67;
        state.x67 = state.x69 ^ state.x67;
        // XOR-folds the new x67 into x64 and that into x45, so both keep their previous contents
        // and x45 flips exactly where x64 now holds a 1; x64 is read here before it is overwritten
        // as scratch further down.
        state.x64 = state.x67 ^ state.x64;
        state.x45 = state.x64 ^ state.x45;
        // Same shape as the x67 chain, ending in x43; x94, x152 and x141 are read here while they
        // still hold their incoming values, because each is reassigned as a temporary shortly
        // after.
        state.x114 = state.x2 | state.x114;
        state.x114 = state.x94 ^ state.x114;
        state.x114 = state.x114 | state.x34;
        state.x114 = state.x152 ^ state.x114;
        state.x96 = state.x114 ^ state.x96;
        state.x96 = state.x10 & state.x96;
        state.x96 = state.x141 ^ state.x96;
        state.x43 = state.x96 ^ state.x43;
        // x116 and x78 are read to update x30 before either is reassigned; much of the code that
        // follows is built on x30 together with x0, x62, x54, x38, x6 and x60, so moving any of
        // those gates above this pair would feed them the old x30.
        state.x78 = state.x116 ^ state.x78;
        state.x30 = state.x78 ^ state.x30;
        // From here x78 is scratch: its previous value is read once, by the x30 update, and is
        // replaced by x30 AND x0, which seeds the masks that follow.
        state.x78 = state.x30 & state.x0;
        state.x116 = (~state.x78) & state.x62;
        // x96 and x141 start from the same word x78 AND x62 and then diverge: x141 is replaced at
        // once by x54 AND-NOT x141, while x96 keeps this value until it is XORed with x18 further
        // on.
        state.x96 = state.x78 & state.x62;
        state.x141 = state.x78 & state.x62;
        state.x141 = (~state.x141) & state.x54;
        state.x114 = state.x78 & state.x54;
        // x152 becomes x0 AND-NOT x78 (that is, x0 AND-NOT x30) and is then read by four gates
        // that all compute x62 AND-NOT x152, for x94, x64, x67 and finally x152 itself; the
        // self-assignment comes last so the earlier three still see the unmodified x152.
        state.x152 = (~state.x78) & state.x0;
        state.x94 = (~state.x152) & state.x62;
        state.x64 = (~state.x152) & state.x62;
        state.x64 = state.x30 ^ state.x64;
        state.x67 = (~state.x152) & state.x62;
        state.x67 = state.x78 ^ state.x67;
        state.x67 = state.x67 | state.x54;
        state.x152 = (~state.x152) & state.x62;
        // This x69, ((x30 OR x160) ^ x163) ^ x38, is consumed by the x139 chain just below before
        // x69 is rebuilt from x30, x160 and x59, so the two x69 values must stay in this order.
        state.x69 = state.x30 | state.x160;
        state.x69 = state.x163 ^ state.x69;
        state.x69 = state.x69 ^ state.x38;
        state.x139 = (~state.x30) & state.x108;
        state.x139 = state.x139 & state.x38;
        state.x139 = state.x163 ^ state.x139;
        state.x139 = (~state.x6) & state.x139;
        state.x139 = state.x69 ^ state.x139;
        state.x69 = (~state.x30) & state.x160;
        state.x69 = state.x59 ^ state.x69;
        state.x69 = state.x69 & state.x38;
        // x97 = x30 OR x0 feeds x87, x111 and x162; then x116 (still x62 AND-NOT x78) is XORed
        // with it and x97 is overwritten by x116 ^ x54, and that second x97 is the one read at the
        // end of the x116 chain.
        state.x97 = state.x30 | state.x0;
        state.x87 = (~state.x97) & state.x62;
        state.x87 = state.x97 ^ state.x87;
        state.x87 = (~state.x87) & state.x54;
        state.x111 = state.x97 & state.x62;
        state.x111 = state.x30 ^ state.x111;
        state.x114 = state.x111 ^ state.x114;
        state.x114 = state.x38 | state.x114;
        state.x111 = state.x111 & state.x54;
        state.x162 = state.x97 | state.x54;
        state.x116 = state.x97 ^ state.x116;
        state.x97 = state.x116 ^ state.x54;
        // x18 = x30 AND-NOT x0 joins the other x30/x0 mixtures already formed (x30 AND x0 in x78,
        // x30 OR x0 in x97); x30 ^ x0 is built into x97 a few gates later, once the earlier x97
        // has been used.
        state.x18 = (~state.x0) & state.x30;
        state.x152 = state.x18 ^ state.x152;
        state.x152 = (~state.x54) & state.x152;
        state.x152 = state.x153 ^ state.x152;
        state.x130 = state.x18 ^ state.x62;
        state.x111 = state.x130 ^ state.x111;
        state.x130 = (~state.x54) & state.x18;
        state.x130 = state.x116 ^ state.x130;
        state.x130 = state.x38 | state.x130;
        state.x96 = state.x18 ^ state.x96;
        state.x116 = state.x62 & state.x18;
        state.x116 = state.x78 ^ state.x116;
        state.x116 = (~state.x116) & state.x54;
        state.x116 = state.x96 ^ state.x116;
        state.x116 = (~state.x38) & state.x116;
        state.x116 = state.x97 ^ state.x116;
        // x18 is narrowed to x62 AND x18 before being XORed with x30 ^ x0; it then feeds x67 and
        // the x99 chain before it is reassigned from x99 and x89.
        state.x18 = state.x62 & state.x18;
        state.x97 = state.x30 ^ state.x0;
        state.x18 = state.x97 ^ state.x18;
        state.x67 = state.x18 ^ state.x67;
        state.x67 = (~state.x38) & state.x67;
        state.x96 = state.x62 & state.x97;
        state.x96 = state.x78 ^ state.x96;
        state.x99 = (~state.x97) & state.x62;
        state.x99 = state.x78 ^ state.x99;
        // These gates act as a select with x6 as selector: the first two reduce to x30 AND x60,
        // the AND with x38 gives t = x30 AND x60 AND x38, and x30 ^ ((x30 ^ t) AND-NOT x6) yields
        // x30 where x6 is 1 and t where x6 is 0. With x6=0, x30=1, x60=1, x38=0 the select gives
        // 0, so the final AND-NOT leaves x14 unchanged in that lane.
        state.x78 = (~state.x30) & state.x60;
        state.x78 = state.x60 ^ state.x78;
        state.x78 = state.x78 & state.x38;
        state.x78 = state.x30 ^ state.x78;
        state.x78 = (~state.x6) & state.x78;
        state.x78 = state.x30 ^ state.x78;
        state.x78 = (~state.x78) & state.x14;
        // x147 = x0 AND-NOT x30 and x144 = x147 AND x62 are read again by the x66, x99 and x94
        // chains, so x147 must not change before those reads.
        state.x147 = (~state.x30) & state.x0;
        state.x144 = state.x147 & state.x62;
        state.x66 = (~state.x144) & state.x54;
        state.x66 = state.x64 ^ state.x66;
        state.x66 = state.x38 | state.x66;
        state.x66 = state.x111 ^ state.x66;
        state.x144 = state.x144 & state.x54;
        state.x144 = state.x99 ^ state.x144;
        state.x99 = state.x147 & state.x62;
        state.x99 = state.x97 ^ state.x99;
        state.x141 = state.x99 ^ state.x141;
        state.x141 = state.x38 | state.x141;
        // (x147 AND x62) ^ x147 reduces to x147 AND-NOT x62, i.e. x0 set with x30 and x62 clear;
        // for x0=1, x30=0, x62=1 it gives 1 ^ 1 = 0.
        state.x99 = state.x147 & state.x62;
        state.x99 = state.x147 ^ state.x99;
        state.x99 = state.x99 & state.x54;
        state.x99 = state.x18 ^ state.x99;
        state.x130 = state.x99 ^ state.x130;
        state.x130 = state.x46 & state.x130;
        state.x130 = state.x66 ^ state.x130;
        // x121 has the accumulated x130 folded into its old value and is then used as a mask: ORed
        // into x161, cleared out of x76, and ORed with x157 to restart x130; later it also splits
        // x95 and x145 and joins the x51/x27 block.
        state.x121 = state.x130 ^ state.x121;
        state.x161 = state.x121 | state.x161;
        state.x76 = (~state.x121) & state.x76;
        state.x130 = state.x121 | state.x157;
        state.x66 = state.x147 & state.x54;
        state.x66 = state.x153 ^ state.x66;
        state.x66 = (~state.x38) & state.x66;
        state.x66 = state.x144 ^ state.x66;
        state.x66 = (~state.x66) & state.x46;
        state.x66 = state.x116 ^ state.x66;
        // After x9 absorbs x66, the gates here derive mixtures of x9 and x134 (x9 AND x134, x9
        // AND-NOT x134, x134 ^ x9, x134 OR x9 and x74 AND-NOT x9, which is x134 AND-NOT x9), each
        // further split by x115 and x89.
        state.x9 = state.x66 ^ state.x9;
        state.x66 = state.x9 & state.x134;
        state.x116 = (~state.x115) & state.x66;
        state.x144 = (~state.x115) & state.x66;
        state.x137 = state.x66 ^ state.x137;
        state.x66 = (~state.x134) & state.x9;
        // (x66 AND-NOT x115) ^ x66 reduces to x66 AND x115, so x153 ends up as x9 AND x115 with
        // x134 clear; for x9=1, x134=0 it is 1 when x115=1 and 0 when x115=0.
        state.x153 = (~state.x115) & state.x66;
        state.x153 = state.x66 ^ state.x153;
        state.x99 = state.x115 ^ state.x66;
        state.x18 = (~state.x99) & state.x89;
        state.x97 = state.x99 & state.x89;
        state.x97 = state.x137 ^ state.x97;
        state.x66 = state.x89 & state.x66;
        state.x66 = state.x153 ^ state.x66;
        state.x153 = state.x134 ^ state.x9;
        state.x137 = (~state.x89) & state.x153;
        // x151 keeps its incoming bits XORed with x134 ^ x9 and is read by x111, x64 and x116
        // before being reused as scratch for x134 AND-NOT x9.
        state.x151 = state.x151 ^ state.x153;
        state.x111 = state.x151 & state.x89;
        state.x64 = (~state.x151) & state.x89;
        state.x64 = state.x9 ^ state.x64;
        // x124 = x74 AND-NOT x9 equals x134 AND-NOT x9; x164 is XOR-folded with it and narrowed by
        // x89 before x116 is XORed in, so the incoming x164 survives into that result.
        state.x74 = state.x134 | state.x9;
        state.x124 = (~state.x9) & state.x74;
        state.x143 = state.x124 | state.x89;
        state.x143 = state.x99 ^ state.x143;
        state.x164 = state.x124 ^ state.x164;
        state.x124 = state.x89 & state.x164;
        state.x124 = state.x9 ^ state.x124;
        state.x164 = state.x89 & state.x164;
        state.x116 = state.x74 ^ state.x116;
        state.x164 = state.x116 ^ state.x164;
        state.x86 = state.x74 ^ state.x86;
        state.x86 = (~state.x89) & state.x86;
        state.x116 = (~state.x115) & state.x9;
        state.x116 = state.x134 ^ state.x116;
        state.x116 = (~state.x89) & state.x116;
        state.x116 = state.x151 ^ state.x116;
        state.x151 = (~state.x9) & state.x134;
        state.x144 = state.x151 ^ state.x144;
        state.x18 = state.x144 ^ state.x18;
        state.x144 = (~state.x115) & state.x151;
        state.x144 = state.x74 ^ state.x144;
        state.x111 = state.x144 ^ state.x111;
        state.x137 = state.x144 ^ state.x137;
        state.x151 = (~state.x115) & state.x151;
        state.x151 = state.x9 ^ state.x151;
        // x158 collects x151 here, is ORed with x96 and ANDed with x63 in later sections, and is
        // then folded into x40, so these updates must happen in that order.
        state.x158 = state.x151 ^ state.x158;
        state.x151 = state.x9 ^ state.x115;
        state.x151 = state.x89 | state.x151;
        state.x151 = state.x153 ^ state.x151;
        state.x94 = state.x147 ^ state.x94;
        state.x94 = state.x54 & state.x94;
        state.x94 = state.x96 ^ state.x94;
        state.x67 = state.x94 ^ state.x67;
        // A select on x38: x126 ^ ((x126 ^ x30) AND-NOT x38) gives x126 where x38 is 1 and x30
        // where it is 0; with x38=0, x126=1, x30=0 the steps give 1, 1, 0, and the OR then leaves
        // x6.
        state.x94 = state.x126 ^ state.x30;
        state.x94 = (~state.x38) & state.x94;
        state.x94 = state.x126 ^ state.x94;
        state.x94 = state.x6 | state.x94;
        // x126 is overwritten only after serving that select; its new value, x60 AND-NOT x30, is
        // folded into x65 and passed into the x96 chain.
        state.x126 = (~state.x30) & state.x60;
        state.x65 = state.x126 ^ state.x65;
        state.x65 = state.x6 | state.x65;
        state.x96 = state.x38 & state.x126;
        state.x96 = state.x163 ^ state.x96;
        state.x96 = state.x6 | state.x96;
        state.x96 = state.x126 ^ state.x96;
        state.x96 = state.x14 & state.x96;
        state.x96 = state.x139 ^ state.x96;
        // x96 absorbs x33 and from here is an input combined with x41, x57 and x3; x164 and x158
        // are updated from it first.
        state.x96 = state.x33 ^ state.x96;
        state.x164 = (~state.x96) & state.x164;
        state.x164 = state.x137 ^ state.x164;
        // x137 takes three values in turn: x96 AND-NOT x41 (read by x139), that value XOR x57
        // (folded into x13), and x41 OR x96, which the gates after it read.
        state.x137 = (~state.x41) & state.x96;
        state.x139 = state.x57 & state.x137;
        state.x137 = state.x137 ^ state.x57;
        state.x13 = state.x137 ^ state.x13;
        state.x158 = state.x158 | state.x96;
        state.x137 = state.x41 | state.x96;
        state.x126 = (~state.x137) & state.x57;
        state.x126 = state.x96 ^ state.x126;
        state.x126 = state.x3 & state.x126;
        state.x163 = state.x57 & state.x137;
        state.x147 = (~state.x137) & state.x57;
        state.x153 = (~state.x147) & state.x3;
        state.x153 = state.x128 ^ state.x153;
        state.x128 = (~state.x96) & state.x137;
        state.x144 = state.x137 ^ state.x57;
        state.x74 = state.x144 | state.x3;
        state.x131 = state.x137 ^ state.x131;
        state.x126 = state.x131 ^ state.x126;
        // x131 = x41 AND x96, x138 = x96 AND-NOT x131 (x96 with x41 clear) and x106 = x41 ^ x96
        // round out the x41/x96 mixtures; with x41=1, x96=1 they are 1, 0 and 0.
        state.x131 = state.x41 & state.x96;
        state.x99 = state.x131 | state.x3;
        state.x100 = state.x131 ^ state.x57;
        state.x100 = state.x100 ^ state.x3;
        state.x138 = (~state.x131) & state.x96;
        state.x139 = state.x138 ^ state.x139;
        state.x72 = state.x138 ^ state.x72;
        state.x72 = state.x3 | state.x72;
        state.x72 = state.x57 ^ state.x72;
        state.x150 = state.x138 ^ state.x150;
        state.x138 = (~state.x150) & state.x3;
        state.x106 = state.x41 ^ state.x96;
        state.x163 = state.x106 ^ state.x163;
        state.x163 = state.x163 | state.x3;
        state.x155 = state.x57 & state.x106;
        state.x155 = state.x131 ^ state.x155;
        state.x155 = (~state.x3) & state.x155;
        state.x155 = state.x150 ^ state.x155;
        state.x150 = state.x57 & state.x106;
        state.x150 = state.x128 ^ state.x150;
        state.x150 = (~state.x150) & state.x3;
        // x106 becomes x57 AND-NOT x106 using its own previous value, so the two x57 AND x106
        // reads just above must happen first; the result is then XORed with x137, ORed with x3 and
        // XORed with x147.
        state.x106 = (~state.x106) & state.x57;
        state.x106 = state.x137 ^ state.x106;
        state.x106 = state.x106 | state.x3;
        state.x106 = state.x147 ^ state.x106;
        // x79 takes x96 into its old value and is at once folded into x163 and x127; x163 had
        // already been ORed with x3, so this XOR lands on the ORed word.
        state.x79 = state.x96 ^ state.x79;
        state.x163 = state.x79 ^ state.x163;
        state.x127 = state.x79 ^ state.x127;
        state.x124 = state.x96 | state.x124;
        state.x124 = state.x66 ^ state.x124;
        state.x66 = (~state.x96) & state.x3;
        state.x66 = state.x139 ^ state.x66;
        state.x18 = (~state.x96) & state.x18;
        state.x18 = state.x97 ^ state.x18;
        state.x64 = (~state.x96) & state.x64;
        state.x64 = state.x151 ^ state.x64;
        state.x151 = (~state.x96) & state.x57;
        state.x151 = state.x96 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        state.x151 = state.x151 | state.x3;
        state.x111 = (~state.x96) & state.x111;
        state.x111 = state.x116 ^ state.x111;
        state.x86 = state.x96 | state.x86;
        state.x86 = state.x143 ^ state.x86;
        // x59 is read to build x143 and then overwritten with x143 AND x38, and x75 is read here
        // and replaced by x75 AND-NOT x30 a few gates on; both reads need the incoming values, so
        // they stay ahead of their overwrites.
        state.x143 = (~state.x30) & state.x75;
        state.x143 = state.x59 ^ state.x143;
        state.x59 = state.x143 & state.x38;
        state.x71 = state.x143 ^ state.x71;
        state.x143 = (~state.x30) & state.x108;
        state.x143 = state.x160 ^ state.x143;
        state.x59 = state.x143 ^ state.x59;
        state.x59 = state.x6 | state.x59;
        state.x75 = (~state.x30) & state.x75;
        state.x75 = state.x108 ^ state.x75;
        state.x75 = state.x75 & state.x38;
        state.x160 = state.x30 ^ state.x62;
        state.x162 = state.x160 ^ state.x162;
        state.x141 = state.x162 ^ state.x141;
        state.x87 = state.x160 ^ state.x87;
        state.x114 = state.x87 ^ state.x114;
        // Operand order differs but this is still an AND-NOT, x46 AND the complement of x114; the
        // result, XORed with x67, is folded into x11 before x114 is reused for x30 OR x60.
        state.x114 = state.x46 & ~state.x114;
        state.x114 = state.x67 ^ state.x114;
        state.x11 = state.x114 ^ state.x11;
        state.x114 = state.x30 | state.x60;
        state.x114 = state.x92 ^ state.x114;
        state.x69 = state.x114 ^ state.x69;
        state.x75 = state.x114 ^ state.x75;
        state.x59 = state.x75 ^ state.x59;
        // x114 no longer holds x30 OR x60 after its XOR with x92, so x75 recomputes it.
        state.x75 = state.x30 | state.x60;
        state.x75 = state.x22 ^ state.x75;
        state.x75 = (~state.x38) & state.x75;
        state.x75 = state.x6 | state.x75;
        state.x75 = state.x69 ^ state.x75;
        state.x75 = (~state.x75) & state.x14;
        state.x69 = state.x30 | state.x108;
        state.x69 = state.x38 & state.x69;
        state.x69 = state.x143 ^ state.x69;
        state.x94 = state.x69 ^ state.x94;
        state.x78 = state.x94 ^ state.x78;
        // x29 absorbs x78 and x78 is rebuilt as x45 ^ x29 from the new x29; x45 still holds the
        // value it received near the start of this method.
        state.x29 = state.x78 ^ state.x29;
        state.x78 = state.x45 ^ state.x29;
        state.x95 = state.x29 | state.x95;
        state.x95 = state.x73 ^ state.x95;
        // x95 is split by x121: the first gate keeps x95 where x121 is 0, the second keeps its
        // complement where x121 is 1. For x95=0011 and x121=0101 this gives x73=0010 and x95=0100;
        // the x73 gate must come first because the second overwrites x95.
        state.x73 = (~state.x121) & state.x95;
        state.x95 = state.x121 & ~state.x95;
        state.x113 = (~state.x29) & state.x113;
        state.x113 = state.x110 ^ state.x113;
        // Both halves are XORed with x113, which is x113 AND-NOT x29 XOR x110, and folded into x34
        // and x149 respectively.
        state.x73 = state.x113 ^ state.x73;
        state.x34 = state.x73 ^ state.x34;
        state.x95 = state.x113 ^ state.x95;
        state.x149 = state.x95 ^ state.x149;
        // Same split as for x95, applied to x145: x85 keeps it where x121 is 0, x145 keeps its
        // complement where x121 is 1; both are XORed with x107 = x120 ^ (x107 OR x29) and folded
        // into x62 and x52.
        state.x145 = (~state.x29) & state.x145;
        state.x145 = state.x85 ^ state.x145;
        state.x85 = (~state.x121) & state.x145;
        state.x145 = state.x121 & ~state.x145;
        // x95 = x45 AND-NOT x29, x110 = x45 AND x29, x94 = x29 AND-NOT x110 (that is, x29 AND-NOT
        // x45), and (x29 OR x45) AND-NOT x29 in x143 also reduces to x45 AND-NOT x29; x113 and x73
        // both start as x95 AND-NOT x37.
        state.x95 = state.x45 & ~state.x29;
        state.x113 = state.x95 & ~state.x37;
        state.x73 = state.x95 & (~state.x37);
        state.x110 = state.x45 & state.x29;
        state.x94 = (~state.x110) & state.x29;
        state.x69 = state.x37 | state.x94;
        state.x143 = state.x29 | state.x45;
        state.x143 = (~state.x29) & state.x143;
        state.x107 = state.x107 | state.x29;
        state.x107 = state.x120 ^ state.x107;
        state.x85 = state.x107 ^ state.x85;
        state.x62 = state.x85 ^ state.x62;
        state.x145 = state.x107 ^ state.x145;
        state.x52 = state.x145 ^ state.x52;
        state.x145 = (~state.x45) & state.x29;
        state.x122 = state.x30 ^ state.x122;
        state.x68 = state.x122 ^ state.x68;
        state.x68 = (~state.x38) & state.x68;
        state.x68 = state.x152 ^ state.x68;
        state.x68 = state.x46 & state.x68;
        state.x68 = state.x141 ^ state.x68;
        // x61 absorbs x68 and, with x15, x23, x31, x7 and x39, drives the section that updates
        // x136, x50, x122, x54 and x32.
        state.x61 = state.x68 ^ state.x61;
        state.x68 = state.x31 | state.x61;
        state.x141 = (~state.x61) & state.x15;
        state.x152 = (~state.x61) & state.x15;
        state.x122 = state.x15 & state.x61;
        state.x122 = (~state.x122) & state.x31;
        state.x133 = state.x61 ^ state.x133;
        // x107 = x61 AND-NOT x23, so x120 = x61 AND-NOT x107 equals x61 AND x23, the same word x67
        // gets a few gates later; with x61=1, x23=1, x107 is 0 and x120 is 1.
        state.x107 = state.x61 & ~state.x23;
        state.x85 = state.x107 & state.x15;
        state.x120 = state.x61 & ~state.x107;
        state.x114 = (~state.x120) & state.x31;
        state.x92 = state.x15 & ~state.x107;
        state.x92 = state.x107 ^ state.x92;
        state.x67 = state.x23 & state.x61;
        state.x87 = state.x67 ^ state.x15;
        state.x68 = state.x87 ^ state.x68;
        state.x87 = state.x87 & state.x31;
        state.x160 = state.x15 & state.x61;
        state.x162 = (~state.x61) & state.x15;
        state.x162 = state.x162 & state.x31;
        state.x162 = state.x140 ^ state.x162;
        state.x162 = (~state.x162) & state.x7;
        state.x140 = (~state.x61) & state.x15;
        state.x140 = state.x107 ^ state.x140;
        state.x107 = state.x15 & state.x61;
        state.x107 = state.x67 ^ state.x107;
        state.x116 = state.x107 & state.x31;
        state.x97 = (~state.x31) & state.x107;
        state.x97 = state.x107 ^ state.x97;
        state.x97 = state.x97 & state.x7;
        state.x97 = state.x39 | state.x97;
        // x107 restarts as x15 AND x61 and is combined with x133 = x61 ^ x23; its earlier value
        // was consumed by x116 and x97 just above.
        state.x107 = state.x15 & state.x61;
        state.x139 = (~state.x61) & state.x15;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x139 & state.x31;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x139 & state.x7;
        state.x133 = state.x61 ^ state.x23;
        state.x107 = state.x133 ^ state.x107;
        state.x107 = (~state.x31) & state.x107;
        state.x107 = state.x140 ^ state.x107;
        state.x67 = (~state.x133) & state.x15;
        state.x67 = state.x31 & state.x67;
        state.x141 = state.x133 ^ state.x141;
        state.x116 = state.x141 ^ state.x116;
        state.x116 = state.x116 & state.x7;
        state.x116 = state.x68 ^ state.x116;
        state.x87 = state.x133 ^ state.x87;
        state.x136 = state.x87 ^ state.x136;
        state.x87 = state.x61 & ~state.x110;
        // x133 becomes x23 AND-NOT x61, so x152 = x133 OR x61 further down equals x23 OR x61; for
        // x23=1, x61=0 both give 1.
        state.x133 = state.x23 & ~state.x61;
        state.x68 = state.x31 & ~state.x133;
        state.x68 = state.x140 ^ state.x68;
        state.x68 = state.x68 & state.x7;
        state.x152 = state.x133 ^ state.x152;
        state.x140 = (~state.x152) & state.x31;
        state.x140 = state.x120 ^ state.x140;
        state.x68 = state.x140 ^ state.x68;
        state.x68 = (~state.x39) & state.x68;
        state.x68 = state.x116 ^ state.x68;
        // x50 is folded with the accumulated x68 and later serves as a mask against x26 and x4.
        state.x50 = state.x68 ^ state.x50;
        state.x152 = (~state.x152) & state.x31;
        state.x152 = state.x92 ^ state.x152;
        state.x162 = state.x152 ^ state.x162;
        state.x152 = state.x133 | state.x61;
        state.x160 = state.x152 ^ state.x160;
        state.x122 = state.x160 ^ state.x122;
        state.x122 = state.x7 & state.x122;
        state.x122 = state.x114 ^ state.x122;
        state.x122 = state.x122 | state.x39;
        // x122 ends as x136 ^ (((x160 ^ x122) AND x7 ^ x114) OR x39) ^ x28 and is read later as a
        // mask against x60 and x6.
        state.x122 = state.x136 ^ state.x122;
        state.x122 = state.x122 ^ state.x28;
        state.x85 = state.x152 ^ state.x85;
        state.x67 = state.x85 ^ state.x67;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = (~state.x39) & state.x139;
        state.x139 = state.x162 ^ state.x139;
        // x54 takes x139 into its old value; x54 was an input throughout the x30 section, and the
        // x0/x54 masks built after x0 changes read this updated word.
        state.x54 = state.x139 ^ state.x54;
        state.x139 = state.x15 & state.x133;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = (~state.x139) & state.x7;
        state.x139 = state.x107 ^ state.x139;
        state.x97 = state.x139 ^ state.x97;
        state.x32 = state.x97 ^ state.x32;
        // x108 is narrowed to x108 AND-NOT x30 before the XOR with x60, so its incoming bits
        // matter only where x30 is 0; the chain then passes x38, x6 and x71 and is folded through
        // x75 into x55.
        state.x108 = (~state.x30) & state.x108;
        state.x108 = state.x60 ^ state.x108;
        state.x108 = state.x108 & state.x38;
        state.x108 = state.x6 | state.x108;
        state.x108 = state.x71 ^ state.x108;
        state.x75 = state.x108 ^ state.x75;
        state.x55 = state.x75 ^ state.x55;
        // x48 keeps its bits only where the new x55 is 0, and x91 is replaced by x55 AND-NOT x91;
        // both use the x55 just updated.
        state.x48 = (~state.x55) & state.x48;
        state.x91 = (~state.x91) & state.x55;
        state.x75 = state.x30 | state.x60;
        state.x75 = (~state.x75) & state.x38;
        state.x65 = state.x75 ^ state.x65;
        state.x65 = state.x14 & state.x65;
        state.x65 = state.x59 ^ state.x65;
        // x51 absorbs x65 and is mixed with x5, x27 and x121; x142 is folded with the new x51
        // first because it is read near the end of this block.
        state.x51 = state.x65 ^ state.x51;
        state.x142 = state.x51 ^ state.x142;
        state.x65 = state.x5 | state.x51;
        state.x59 = state.x27 | state.x65;
        state.x59 = state.x121 | state.x59;
        state.x65 = state.x27 | state.x65;
        // The x5/x51 mixtures here are x5 OR x51, x51 AND-NOT x5, x51 AND x5 (in x139, and again
        // in x162), x5 ^ x51, and later x5 AND-NOT x51 in the reassigned x75; x75 changes meaning
        // at that point, so the x75 AND-NOT x27 gates before and after it read different words.
        state.x75 = (~state.x5) & state.x51;
        state.x108 = (~state.x27) & state.x75;
        state.x71 = (~state.x121) & state.x75;
        state.x97 = state.x27 ^ state.x75;
        state.x97 = state.x97 ^ state.x121;
        state.x139 = (~state.x75) & state.x51;
        state.x107 = state.x139 | state.x121;
        state.x107 = state.x51 ^ state.x107;
        state.x133 = state.x27 ^ state.x139;
        state.x133 = (~state.x121) & state.x133;
        state.x133 = state.x157 ^ state.x133;
        state.x65 = state.x139 ^ state.x65;
        state.x65 = (~state.x121) & state.x65;
        state.x65 = state.x51 ^ state.x65;
        state.x139 = (~state.x27) & state.x75;
        state.x157 = state.x27 | state.x75;
        state.x76 = state.x157 ^ state.x76;
        state.x157 = (~state.x27) & state.x51;
        state.x162 = state.x5 & state.x51;
        state.x67 = state.x5 ^ state.x51;
        state.x85 = (~state.x27) & state.x67;
        state.x85 = state.x162 ^ state.x85;
        state.x161 = state.x85 ^ state.x161;
        state.x85 = (~state.x27) & state.x67;
        state.x85 = state.x75 ^ state.x85;
        state.x157 = state.x67 ^ state.x157;
        state.x157 = state.x121 | state.x157;
        state.x75 = (~state.x51) & state.x5;
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x67 ^ state.x162;
        state.x157 = state.x162 ^ state.x157;
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x5 ^ state.x162;
        state.x152 = state.x121 | state.x162;
        state.x71 = state.x162 ^ state.x71;
        state.x162 = state.x51 | state.x75;
        // Three gates compute the same x162 AND-NOT x27 into x136; each copy is used differently
        // (folded into x130 and x59, XORed with x51, XORed with x67 and ORed with x121) because
        // each intervening step overwrites x136.
        state.x136 = (~state.x27) & state.x162;
        state.x130 = state.x136 ^ state.x130;
        state.x59 = state.x136 ^ state.x59;
        state.x136 = (~state.x27) & state.x162;
        state.x136 = state.x51 ^ state.x136;
        state.x152 = state.x136 ^ state.x152;
        state.x136 = (~state.x27) & state.x162;
        state.x136 = state.x67 ^ state.x136;
        state.x136 = state.x121 | state.x136;
        state.x139 = state.x162 ^ state.x139;
        state.x136 = state.x139 ^ state.x136;
        state.x139 = (~state.x27) & state.x75;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x121 | state.x139;
        state.x139 = state.x142 ^ state.x139;
        state.x108 = state.x75 ^ state.x108;
        state.x108 = state.x108 ^ state.x121;
        // x1 becomes x17 AND-NOT x1 and x25 becomes x1 AND-NOT x25, then x33 AND-NOT that. With
        // x1=0, x17=1, x25=0, x33=1 the steps give x1=1, x25=1 then 0, so x80 keeps its value;
        // with x80=1, x103=1 the XOR gives 0 and x12 is unchanged.
        state.x1 = (~state.x1) & state.x17;
        state.x25 = (~state.x25) & state.x1;
        state.x25 = (~state.x25) & state.x33;
        state.x80 = state.x25 ^ state.x80;
        state.x80 = state.x80 | state.x63;
        state.x80 = state.x103 ^ state.x80;
        state.x12 = state.x80 ^ state.x12;
        // Several words read in the chain above (x103, x33, x1, x17) are overwritten here as
        // scratch while x12 is combined with x101, x36, x4, x20, x112, x146 and x28, so the x12
        // update must come first.
        state.x80 = (~state.x101) & state.x12;
        state.x80 = (~state.x36) & state.x80;
        state.x103 = state.x12 & state.x4;
        state.x103 = state.x20 ^ state.x103;
        state.x25 = state.x4 ^ state.x12;
        state.x33 = (~state.x112) & state.x12;
        state.x33 = state.x112 ^ state.x33;
        state.x33 = state.x33 | state.x36;
        state.x1 = state.x12 & state.x4;
        state.x1 = state.x70 ^ state.x1;
        state.x70 = (~state.x146) & state.x12;
        state.x70 = state.x112 ^ state.x70;
        state.x17 = state.x70 | state.x36;
        state.x17 = state.x25 ^ state.x17;
        state.x70 = state.x70 | state.x36;
        state.x70 = state.x1 ^ state.x70;
        state.x70 = state.x28 | state.x70;
        state.x1 = (~state.x20) & state.x12;
        state.x1 = state.x98 ^ state.x1;
        state.x33 = state.x1 ^ state.x33;
        state.x104 = state.x12 & state.x104;
        state.x104 = state.x36 | state.x104;
        state.x1 = (~state.x4) & state.x12;
        state.x1 = state.x146 ^ state.x1;
        state.x104 = state.x1 ^ state.x104;
        state.x70 = state.x104 ^ state.x70;
        // x129 is replaced by x12 AND-NOT x129, using its incoming bits once, XORed with x101 and
        // folded into x80; it is then rebuilt from x146, x36, x103, x28 and x17.
        state.x129 = (~state.x129) & state.x12;
        state.x129 = state.x101 ^ state.x129;
        state.x80 = state.x129 ^ state.x80;
        state.x129 = (~state.x146) & state.x12;
        state.x129 = (~state.x36) & state.x129;
        state.x129 = state.x103 ^ state.x129;
        state.x129 = (~state.x28) & state.x129;
        state.x129 = state.x17 ^ state.x129;
        // x146 is read by the x70 and x129 gates above while still holding its incoming value, and
        // only then becomes x12 AND x146 XOR x112 for x77 and, later, x88.
        state.x146 = state.x12 & state.x146;
        state.x146 = state.x112 ^ state.x146;
        state.x77 = state.x146 ^ state.x77;
        state.x77 = state.x28 | state.x77;
        state.x77 = state.x33 ^ state.x77;
        // x33 = x70 ^ (x58 AND-NOT x77) is folded into x63, and x33 is at once rebuilt as x31
        // AND-NOT x63 from the new x63; the section that follows mixes x63 with x31, x39, x55 and
        // x47.
        state.x33 = (~state.x77) & state.x58;
        state.x33 = state.x70 ^ state.x33;
        state.x63 = state.x33 ^ state.x63;
        state.x33 = (~state.x63) & state.x31;
        state.x112 = (~state.x33) & state.x39;
        state.x17 = state.x33 ^ state.x39;
        state.x17 = (~state.x55) & state.x17;
        state.x103 = state.x39 & state.x33;
        state.x103 = state.x103 & (~state.x55);
        state.x103 = state.x33 ^ state.x103;
        state.x101 = (~state.x33) & state.x31;
        state.x104 = state.x39 & (~state.x101);
        state.x104 = state.x101 ^ state.x104;
        state.x101 = (~state.x101) & state.x39;
        state.x101 = state.x55 | state.x101;
        state.x1 = (~state.x33) & state.x39;
        // x98 = x63 ^ x31 is read by x25, x142, x67 and x112 before being replaced with x39
        // AND-NOT x98, so those reads must come first.
        state.x98 = state.x63 ^ state.x31;
        state.x25 = state.x98 & state.x39;
        state.x25 = state.x33 ^ state.x25;
        state.x142 = state.x98 & state.x39;
        state.x67 = state.x98 ^ state.x39;
        state.x67 = (~state.x55) & state.x67;
        state.x112 = state.x98 ^ state.x112;
        state.x101 = state.x112 ^ state.x101;
        state.x98 = (~state.x98) & state.x39;
        state.x98 = state.x33 ^ state.x98;
        state.x48 = state.x98 ^ state.x48;
        state.x48 = (~state.x48) & state.x47;
        state.x98 = state.x63 & state.x31;
        state.x98 = state.x98 & state.x39;
        state.x98 = state.x31 ^ state.x98;
        state.x98 = state.x55 | state.x98;
        state.x33 = (~state.x63) & state.x39;
        state.x98 = state.x33 ^ state.x98;
        // x124 becomes x63 AND-NOT x124 (the complement of x124 where x63 is 1) and x164 becomes
        // x164 AND-NOT x63 (x164 where x63 is 0); each is XORed with x64 or x86 and folded into
        // x12 and x30.
        state.x124 = state.x63 & ~state.x124;
        state.x124 = state.x64 ^ state.x124;
        state.x12 = state.x124 ^ state.x12;
        state.x164 = state.x164 & ~state.x63;
        state.x164 = state.x86 ^ state.x164;
        // x30 changes here after serving as an input to much of the code above; gates that read
        // x30 from now on, such as the x30/x60 mixtures after x60 changes, see this new word.
        state.x30 = state.x164 ^ state.x30;
        state.x164 = state.x63 | state.x31;
        state.x118 = state.x164 ^ state.x118;
        state.x124 = (~state.x118) & state.x55;
        state.x124 = state.x104 ^ state.x124;
        state.x124 = (~state.x124) & state.x47;
        state.x118 = state.x118 | state.x55;
        state.x64 = (~state.x164) & state.x55;
        state.x64 = state.x112 ^ state.x64;
        state.x64 = state.x64 & state.x47;
        state.x112 = state.x63 & state.x39;
        state.x111 = state.x63 & ~state.x111;
        state.x111 = state.x86 ^ state.x111;
        // x26 absorbs x111, and the x34/x26 mixtures follow: x34 ^ x26, x34 AND x26, x34 AND-NOT
        // x26, x34 OR x26 (in both x114 and x92) and x26 AND-NOT x34; x86, x33, x162, x114, x160
        // and x92 are not reassigned until the x105 section reads them.
        state.x26 = state.x111 ^ state.x26;
        state.x111 = state.x50 & state.x26;
        state.x86 = state.x34 ^ state.x26;
        state.x33 = state.x26 & state.x34;
        state.x162 = state.x34 & ~state.x26;
        state.x114 = state.x162 | state.x26;
        state.x160 = (~state.x34) & state.x26;
        state.x92 = state.x34 | state.x26;
        state.x68 = (~state.x63) & state.x39;
        state.x68 = state.x63 ^ state.x68;
        state.x116 = (~state.x55) & state.x68;
        state.x158 = state.x63 & state.x158;
        state.x158 = state.x18 ^ state.x158;
        state.x40 = state.x158 ^ state.x40;
        state.x123 = state.x63 ^ state.x123;
        state.x91 = state.x123 ^ state.x91;
        state.x67 = state.x123 ^ state.x67;
        state.x67 = state.x67 & state.x47;
        state.x67 = state.x91 ^ state.x67;
        state.x91 = state.x63 & ~state.x31;
        state.x142 = state.x91 ^ state.x142;
        state.x17 = state.x142 ^ state.x17;
        state.x48 = state.x17 ^ state.x48;
        state.x125 = state.x91 ^ state.x125;
        state.x125 = (~state.x55) & state.x125;
        state.x125 = state.x25 ^ state.x125;
        state.x125 = state.x125 & state.x47;
        state.x125 = state.x103 ^ state.x125;
        state.x125 = state.x89 | state.x125;
        state.x112 = state.x91 ^ state.x112;
        state.x112 = state.x47 & (~state.x112);
        state.x112 = state.x101 ^ state.x112;
        state.x125 = state.x112 ^ state.x125;
        state.x8 = state.x125 ^ state.x8;
        state.x125 = state.x39 & state.x91;
        state.x125 = state.x91 ^ state.x125;
        state.x125 = (~state.x55) & state.x125;
        state.x125 = state.x164 ^ state.x125;
        state.x124 = state.x125 ^ state.x124;
        state.x124 = (~state.x89) & state.x124;
        state.x124 = state.x48 ^ state.x124;
        state.x124 = state.x58 ^ state.x124;
        state.x1 = state.x91 ^ state.x1;
        state.x116 = state.x1 ^ state.x116;
        state.x64 = state.x116 ^ state.x64;
        state.x91 = state.x91 | state.x31;
        state.x116 = state.x39 ^ state.x91;
        state.x116 = (~state.x55) & state.x116;
        state.x116 = state.x68 ^ state.x116;
        state.x116 = state.x47 & (~state.x116);
        state.x116 = state.x98 ^ state.x116;
        state.x116 = state.x89 | state.x116;
        state.x116 = state.x67 ^ state.x116;
        // x60 absorbs x116; then (x30 OR x60) ^ x60 gives x30 AND-NOT x60, x60 AND-NOT x30 goes
        // into x67, x68 and x48, and x30 OR x60 into x1. With x30=1, x60=0: x116=1, the three
        // copies 0, x1=1.
        state.x60 = state.x116 ^ state.x60;
        state.x116 = state.x30 | state.x60;
        state.x116 = state.x60 ^ state.x116;
        state.x67 = (~state.x30) & state.x60;
        state.x98 = (~state.x122) & state.x60;
        state.x68 = (~state.x30) & state.x60;
        state.x1 = state.x30 | state.x60;
        state.x48 = (~state.x30) & state.x60;
        state.x91 = state.x39 & state.x91;
        state.x91 = state.x164 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = state.x47 & state.x118;
        state.x91 = state.x55 | state.x91;
        state.x91 = state.x104 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = (~state.x89) & state.x118;
        state.x118 = state.x64 ^ state.x118;
        state.x10 = state.x118 ^ state.x10;
        // x77 becomes x77 AND-NOT x58, XORed with x70, and is folded into x53; x58 still holds its
        // incoming value here, since it is updated only further down.
        state.x77 = (~state.x58) & state.x77;
        state.x77 = state.x70 ^ state.x77;
        state.x53 = state.x77 ^ state.x53;
        // With x53 updated, this section mixes it with x29, x45, x37, x61 and x7 using words
        // prepared earlier: x110 = x45 AND x29, x145 and x94 = x29 AND-NOT x45, x78 = x45 ^ x29,
        // x95 = x45 AND-NOT x29.
        state.x77 = state.x29 ^ state.x53;
        state.x77 = (~state.x37) & state.x77;
        state.x70 = state.x110 & state.x53;
        state.x70 = (~state.x37) & state.x70;
        state.x118 = state.x145 & state.x53;
        state.x118 = state.x78 ^ state.x118;
        state.x118 = (~state.x37) & state.x118;
        state.x64 = state.x78 & state.x53;
        state.x64 = state.x78 ^ state.x64;
        state.x91 = state.x53 & ~state.x29;
        state.x91 = state.x37 & state.x91;
        state.x104 = (~state.x45) & state.x53;
        state.x113 = state.x104 ^ state.x113;
        state.x113 = state.x113 & state.x61;
        state.x104 = (~state.x45) & state.x53;
        state.x104 = state.x94 ^ state.x104;
        state.x118 = state.x104 ^ state.x118;
        state.x113 = state.x118 ^ state.x113;
        state.x113 = state.x113 | state.x7;
        state.x118 = state.x95 ^ state.x53;
        state.x118 = state.x118 ^ state.x37;
        state.x104 = state.x53 & (~state.x29);
        state.x104 = state.x29 ^ state.x104;
        state.x164 = (~state.x37) & state.x104;
        state.x164 = state.x78 ^ state.x164;
        state.x104 = state.x37 | state.x104;
        state.x104 = state.x53 ^ state.x104;
        state.x104 = state.x104 & state.x61;
        state.x104 = state.x164 ^ state.x104;
        state.x113 = state.x104 ^ state.x113;
        // x2 receives x113 and is paired with x149 and x10: x2 AND-NOT x149 appears twice and (x2
        // AND-NOT x149) ^ x2 reduces to x2 AND x149; for x2=1, x149=1 they give 0, 0 and 1.
        state.x2 = state.x113 ^ state.x2;
        state.x113 = state.x2 & (~state.x149);
        state.x104 = (~state.x149) & state.x2;
        state.x164 = state.x162 & state.x2;
        state.x164 = state.x10 | state.x164;
        state.x125 = (~state.x149) & state.x2;
        state.x125 = state.x2 ^ state.x125;
        state.x112 = state.x86 & (~state.x2);
        state.x101 = (~state.x160) & state.x2;
        state.x101 = (~state.x10) & state.x101;
        state.x103 = state.x53 & (~state.x29);
        state.x103 = state.x110 ^ state.x103;
        state.x73 = state.x103 ^ state.x73;
        state.x73 = state.x61 & state.x73;
        state.x103 = state.x53 & state.x110;
        state.x103 = state.x78 ^ state.x103;
        state.x25 = state.x53 & state.x45;
        state.x91 = state.x25 ^ state.x91;
        state.x91 = state.x61 & state.x91;
        state.x91 = state.x70 ^ state.x91;
        state.x91 = state.x7 | state.x91;
        state.x25 = state.x37 | state.x25;
        state.x25 = state.x64 ^ state.x25;
        state.x73 = state.x25 ^ state.x73;
        state.x95 = state.x53 & state.x95;
        state.x95 = state.x29 ^ state.x95;
        state.x69 = state.x95 ^ state.x69;
        state.x69 = (~state.x69) & state.x61;
        state.x145 = state.x145 ^ state.x53;
        state.x95 = (~state.x110) & state.x53;
        state.x95 = state.x143 ^ state.x95;
        state.x95 = (~state.x95) & state.x37;
        state.x95 = state.x103 ^ state.x95;
        state.x87 = state.x95 ^ state.x87;
        state.x91 = state.x87 ^ state.x91;
        // x4 absorbs x91 and the x4/x26 mixtures follow: x4 AND x26 (directly and via x4 AND-NOT
        // x143), x4 AND-NOT x26, x26 ^ x4, x26 OR x4, x26 AND-NOT x4 and x4 OR x26, many then
        // ANDed with x50.
        state.x4 = state.x91 ^ state.x4;
        state.x91 = state.x12 & state.x4;
        state.x87 = state.x4 & state.x26;
        state.x95 = state.x50 & state.x87;
        state.x111 = state.x87 ^ state.x111;
        state.x143 = (~state.x26) & state.x4;
        state.x25 = (~state.x143) & state.x4;
        state.x64 = (~state.x25) & state.x50;
        state.x70 = (~state.x143) & state.x50;
        // x17, x142, x123 and x158 all receive the same x143 AND x50 (x4 AND-NOT x26, masked by
        // x50), and x143 is replaced by x50 AND-NOT x143 only after those four reads.
        state.x17 = state.x143 & state.x50;
        state.x142 = state.x143 & state.x50;
        state.x123 = state.x143 & state.x50;
        state.x123 = state.x26 ^ state.x123;
        state.x95 = state.x143 ^ state.x95;
        state.x158 = state.x143 & state.x50;
        state.x143 = (~state.x143) & state.x50;
        state.x143 = state.x26 ^ state.x143;
        state.x18 = (~state.x4) & state.x50;
        state.x18 = state.x4 ^ state.x18;
        state.x140 = state.x26 ^ state.x4;
        state.x70 = state.x140 ^ state.x70;
        state.x120 = (~state.x140) & state.x50;
        state.x120 = state.x87 ^ state.x120;
        state.x87 = state.x50 & state.x140;
        state.x87 = state.x25 ^ state.x87;
        state.x25 = state.x26 | state.x4;
        state.x158 = state.x25 ^ state.x158;
        state.x64 = state.x25 ^ state.x64;
        state.x141 = (~state.x4) & state.x50;
        state.x141 = state.x140 ^ state.x141;
        state.x79 = (~state.x4) & state.x50;
        state.x79 = state.x25 ^ state.x79;
        state.x25 = (~state.x4) & state.x26;
        state.x147 = state.x50 & state.x25;
        state.x142 = state.x25 ^ state.x142;
        state.x137 = state.x4 | state.x25;
        state.x128 = state.x50 & state.x137;
        state.x128 = state.x140 ^ state.x128;
        state.x131 = state.x50 & state.x137;
        state.x131 = state.x26 ^ state.x131;
        state.x154 = (~state.x94) & state.x53;
        state.x154 = state.x78 ^ state.x154;
        state.x154 = state.x37 | state.x154;
        state.x154 = state.x103 ^ state.x154;
        state.x69 = state.x154 ^ state.x69;
        state.x69 = (~state.x7) & state.x69;
        state.x69 = state.x73 ^ state.x69;
        // x16 absorbs x69, and the four x32/x16 mixtures follow: x32 OR x16 (via (x16 AND-NOT x32)
        // ^ x32), x16 AND-NOT x32, x32 ^ x16 and x32 AND x16. For x32=1100, x16=1010 they are
        // 1110, 0010, 0110 and 1000.
        state.x16 = state.x69 ^ state.x16;
        state.x69 = (~state.x32) & state.x16;
        state.x69 = state.x32 ^ state.x69;
        state.x73 = (~state.x32) & state.x16;
        state.x154 = state.x32 ^ state.x16;
        state.x103 = state.x32 & state.x16;
        state.x94 = (~state.x94) & state.x53;
        state.x94 = state.x110 ^ state.x94;
        state.x77 = state.x94 ^ state.x77;
        state.x94 = state.x61 & (~state.x77);
        state.x94 = state.x118 ^ state.x94;
        state.x77 = state.x77 & state.x61;
        state.x118 = state.x45 ^ state.x53;
        state.x118 = (~state.x37) & state.x118;
        state.x118 = state.x145 ^ state.x118;
        state.x77 = state.x118 ^ state.x77;
        state.x77 = (~state.x7) & state.x77;
        state.x77 = state.x94 ^ state.x77;
        // x22 takes x77, then x22/x60 mixtures are built and split by x30: x60 OR x22, x22 AND-NOT
        // x60, x22 AND x60, x22 ^ x60; x77 holds three different values in turn, so each read sits
        // between the assignments it expects.
        state.x22 = state.x77 ^ state.x22;
        state.x77 = state.x60 | state.x22;
        state.x48 = state.x77 ^ state.x48;
        state.x94 = (~state.x60) & state.x77;
        state.x94 = state.x30 | state.x94;
        state.x118 = state.x22 & state.x60;
        state.x145 = state.x30 | state.x118;
        state.x145 = state.x77 ^ state.x145;
        state.x110 = state.x30 | state.x118;
        state.x78 = (~state.x118) & state.x60;
        state.x132 = state.x78 ^ state.x30;
        state.x68 = state.x22 ^ state.x68;
        state.x82 = state.x22 ^ state.x60;
        state.x81 = state.x30 | state.x82;
        state.x81 = state.x118 ^ state.x81;
        state.x102 = (~state.x30) & state.x82;
        state.x102 = state.x77 ^ state.x102;
        state.x77 = (~state.x60) & state.x22;
        state.x110 = state.x77 ^ state.x110;
        // x56, x119 and the new x77 all start as x77 AND-NOT x30, i.e. x22 set with x60 and x30
        // clear; x56 and x77 then get x60 and x82 XORed in.
        state.x56 = (~state.x30) & state.x77;
        state.x56 = state.x60 ^ state.x56;
        state.x119 = (~state.x30) & state.x77;
        state.x77 = (~state.x30) & state.x77;
        state.x77 = state.x82 ^ state.x77;
        state.x88 = state.x146 ^ state.x88;
        state.x88 = state.x28 | state.x88;
        state.x88 = state.x80 ^ state.x88;
        state.x80 = (~state.x88) & state.x58;
        state.x80 = state.x129 ^ state.x80;
        // x49 absorbs x80 and then gates words prepared in the x96 section (x138, x72, x150, x144,
        // x74, x155, x13, x151), several of which are then combined with x134.
        state.x49 = state.x80 ^ state.x49;
        state.x138 = state.x49 | state.x138;
        state.x138 = state.x99 ^ state.x138;
        state.x138 = state.x134 | state.x138;
        state.x72 = state.x49 | state.x72;
        state.x72 = state.x127 ^ state.x72;
        state.x150 = state.x49 | state.x150;
        state.x150 = state.x66 ^ state.x150;
        state.x150 = (~state.x134) & state.x150;
        state.x144 = (~state.x49) & state.x144;
        state.x144 = state.x100 ^ state.x144;
        state.x74 = state.x49 | state.x74;
        state.x74 = state.x106 ^ state.x74;
        state.x74 = state.x134 | state.x74;
        state.x74 = state.x144 ^ state.x74;
        // x14 absorbs x74, and x74 is at once reused as x14 OR x30, while x144 becomes x1 AND-NOT
        // x14, with x1 still holding x30 OR x60.
        state.x14 = state.x74 ^ state.x14;
        state.x74 = state.x14 | state.x30;
        state.x144 = (~state.x14) & state.x1;
        state.x155 = state.x49 | state.x155;
        state.x155 = state.x163 ^ state.x155;
        state.x138 = state.x155 ^ state.x138;
        // x0 absorbs x138; the words formed next are x54 AND-NOT x0 (in x155, x163, x66, x127,
        // x99) and x0 AND x54 (in x106, x100), each refined separately. For x0=1, x54=1 the first
        // group is 0 and the second 1.
        state.x0 = state.x138 ^ state.x0;
        state.x138 = (~state.x0) & state.x32;
        state.x138 = (~state.x138) & state.x8;
        state.x155 = (~state.x0) & state.x54;
        state.x163 = (~state.x0) & state.x54;
        state.x106 = state.x0 & state.x54;
        state.x100 = state.x0 & state.x54;
        state.x100 = (~state.x100) & state.x30;
        state.x66 = (~state.x0) & state.x54;
        // x73 (x16 AND-NOT x32) is narrowed to positions where x0 is set, and x154 (x32 ^ x16) to
        // positions where x0 is clear.
        state.x73 = state.x73 & state.x0;
        state.x154 = (~state.x0) & state.x154;
        state.x127 = (~state.x0) & state.x54;
        state.x127 = state.x127 & state.x30;
        state.x99 = (~state.x0) & state.x54;
        state.x13 = (~state.x49) & state.x13;
        state.x13 = state.x153 ^ state.x13;
        state.x13 = state.x134 | state.x13;
        state.x13 = state.x72 ^ state.x13;
        state.x36 = state.x13 ^ state.x36;
        state.x151 = (~state.x49) & state.x151;
        state.x151 = state.x126 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        // x105 absorbs x150 and is combined with x2, x10 and the x34/x26 words (x160, x162, x114,
        // x92, x86, x33); x92, x162 and x33 are overwritten inside this section, so their early
        // and late reads see different values.
        state.x105 = state.x150 ^ state.x105;
        state.x150 = state.x105 & state.x160;
        state.x150 = (~state.x2) & state.x150;
        state.x151 = state.x160 ^ state.x105;
        state.x151 = state.x2 | state.x151;
        state.x126 = state.x34 & state.x105;
        state.x126 = state.x33 ^ state.x126;
        state.x33 = (~state.x2) & state.x126;
        state.x13 = state.x114 & state.x105;
        state.x13 = state.x2 | state.x13;
        state.x72 = (~state.x92) & state.x105;
        state.x72 = state.x86 ^ state.x72;
        state.x112 = state.x72 ^ state.x112;
        state.x112 = (~state.x10) & state.x112;
        state.x112 = state.x150 ^ state.x112;
        state.x150 = (~state.x34) & state.x105;
        state.x150 = state.x86 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        state.x150 = state.x34 & state.x105;
        state.x150 = state.x34 ^ state.x150;
        state.x150 = state.x2 | state.x150;
        state.x162 = state.x162 & state.x105;
        state.x151 = state.x162 ^ state.x151;
        state.x151 = state.x151 | state.x10;
        state.x162 = state.x34 & state.x105;
        state.x162 = state.x160 ^ state.x162;
        state.x162 = (~state.x2) & state.x162;
        state.x162 = state.x126 ^ state.x162;
        state.x162 = (~state.x10) & state.x162;
        state.x162 = state.x13 ^ state.x162;
        // x13 is reused for x10 AND (x105 OR x2) after its previous value was consumed by x162; it
        // is then XORed with x150 and read again by x151 after x135 changes.
        state.x13 = state.x105 | state.x2;
        state.x13 = state.x10 & state.x13;
        state.x126 = (~state.x86) & state.x105;
        state.x126 = state.x34 ^ state.x126;
        state.x153 = state.x126 | state.x2;
        state.x80 = (~state.x34) & state.x105;
        state.x80 = state.x2 | state.x80;
        state.x80 = state.x126 ^ state.x80;
        state.x92 = (~state.x92) & state.x105;
        state.x92 = state.x160 ^ state.x92;
        state.x126 = state.x160 & state.x105;
        state.x126 = state.x26 ^ state.x126;
        state.x126 = state.x126 | state.x2;
        state.x126 = state.x72 ^ state.x126;
        state.x101 = state.x126 ^ state.x101;
        state.x126 = (~state.x26) & state.x105;
        state.x126 = state.x86 ^ state.x126;
        state.x150 = state.x126 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        state.x150 = state.x10 | state.x150;
        state.x150 = state.x80 ^ state.x150;
        state.x33 = state.x126 ^ state.x33;
        state.x33 = state.x33 | state.x10;
        state.x33 = state.x92 ^ state.x33;
        state.x92 = (~state.x160) & state.x105;
        state.x92 = state.x34 ^ state.x92;
        state.x92 = (~state.x2) & state.x92;
        state.x151 = state.x92 ^ state.x151;
        state.x114 = state.x114 & state.x105;
        state.x114 = state.x160 ^ state.x114;
        state.x153 = state.x114 ^ state.x153;
        state.x164 = state.x153 ^ state.x164;
        // x58 becomes x88 AND-NOT x58, XORed with x129, and is folded into x35; x88 is read here
        // before it is rebuilt from x6 and x122.
        state.x58 = (~state.x58) & state.x88;
        state.x58 = state.x129 ^ state.x58;
        state.x35 = state.x58 ^ state.x35;
        state.x161 = state.x35 | state.x161;
        state.x161 = state.x133 ^ state.x161;
        state.x161 = state.x161 & state.x43;
        state.x65 = state.x65 & ~state.x35;
        state.x65 = state.x108 ^ state.x65;
        state.x75 = state.x35 | state.x75;
        state.x75 = state.x97 ^ state.x75;
        // x97 = x19 AND-NOT x35, so x108 = x19 AND-NOT x97 equals x19 AND x35; for x19=1, x35=1,
        // x97 is 0 and x108 is 1. x58 and x108 both become x27 OR that word, and x108 is then
        // masked by x57.
        state.x97 = (~state.x35) & state.x19;
        state.x108 = state.x19 & ~state.x97;
        state.x133 = state.x108 | state.x3;
        state.x58 = state.x27 | state.x108;
        state.x108 = state.x27 | state.x108;
        state.x108 = state.x57 & state.x108;
        // (x97 AND-NOT x27) ^ x97 reduces to x97 AND x27, which x57 then masks.
        state.x129 = state.x97 & ~state.x27;
        state.x129 = state.x97 ^ state.x129;
        state.x129 = state.x57 & state.x129;
        state.x157 = (~state.x35) & state.x157;
        state.x157 = state.x152 ^ state.x157;
        state.x161 = state.x157 ^ state.x161;
        // x6 absorbs x161; (x6 OR x122) ^ x122 gives x6 AND-NOT x122, which x60 masks into x157
        // and x161, while x88 is rebuilt as x6 OR x122 and split by x60.
        state.x6 = state.x161 ^ state.x6;
        state.x161 = state.x6 | state.x122;
        state.x161 = state.x122 ^ state.x161;
        state.x157 = state.x60 & state.x161;
        state.x161 = state.x60 & state.x161;
        // x152 keeps x52 except where x60 is set and x6 is clear.
        state.x152 = state.x60 & (~state.x6);
        state.x152 = state.x52 & (~state.x152);
        state.x88 = state.x6 | state.x122;
        state.x153 = state.x88 & (~state.x60);
        state.x88 = state.x88 | state.x60;
        state.x114 = state.x35 ^ state.x27;
        state.x114 = state.x57 & state.x114;
        // A select on x57: with t = x35 AND-NOT x27, the chain yields x19 where x57 is 0 and the
        // complement of t where x57 is 1; for x57=1, x35=1, x27=0, x19=1 the steps give 1, 0, 1,
        // 0.
        state.x160 = state.x35 & ~state.x27;
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x57 & (~state.x160);
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x3 | state.x160;
        state.x160 = state.x129 ^ state.x160;
        state.x160 = (~state.x11) & state.x160;
        state.x130 = state.x35 | state.x130;
        state.x130 = state.x59 ^ state.x130;
        state.x130 = (~state.x130) & state.x43;
        state.x130 = state.x65 ^ state.x130;
        // x135 absorbs x130 and gates prepared words: x151, x101 and x125 are cleared where x135
        // is set, and x112 and x33 are ORed with it, before results are folded into x39, x45 and
        // x134, and x33 has x43 XORed in.
        state.x135 = state.x130 ^ state.x135;
        state.x151 = (~state.x135) & state.x151;
        state.x151 = state.x13 ^ state.x151;
        state.x39 = state.x151 ^ state.x39;
        state.x101 = (~state.x135) & state.x101;
        state.x101 = state.x164 ^ state.x101;
        state.x45 = state.x101 ^ state.x45;
        // x101 is reused as x2 AND-NOT x135 only after its earlier value has been folded into x45.
        state.x101 = (~state.x135) & state.x2;
        state.x112 = state.x135 | state.x112;
        state.x112 = state.x162 ^ state.x112;
        state.x134 = state.x112 ^ state.x134;
        state.x33 = state.x135 | state.x33;
        state.x33 = state.x150 ^ state.x33;
        state.x33 = state.x33 ^ state.x43;
        state.x125 = (~state.x135) & state.x125;
        state.x76 = state.x35 | state.x76;
        state.x76 = state.x107 ^ state.x76;
        state.x76 = state.x76 & state.x43;
        // x107 = x35 ^ x19 is folded into x159; x150 is taken from the updated x159 ^ x57 before
        // x159 is ORed with x57.
        state.x107 = state.x35 ^ state.x19;
        state.x159 = state.x107 ^ state.x159;
        state.x150 = state.x159 ^ state.x57;
        state.x159 = state.x57 | state.x159;
        // x112 = x35 AND-NOT x19 feeds x162 (XORed with x27 and x57), x93, x164 and x151 (both
        // x112 AND-NOT x27), and x58, which still holds x27 OR x108.
        state.x112 = (~state.x19) & state.x35;
        state.x162 = state.x112 ^ state.x27;
        state.x162 = state.x162 ^ state.x57;
        state.x93 = state.x112 ^ state.x93;
        state.x108 = state.x93 ^ state.x108;
        state.x108 = (~state.x3) & state.x108;
        state.x164 = (~state.x27) & state.x112;
        state.x151 = (~state.x27) & state.x112;
        state.x151 = state.x97 ^ state.x151;
        state.x58 = state.x112 ^ state.x58;
        state.x13 = (~state.x58) & state.x57;
        state.x13 = state.x151 ^ state.x13;
        state.x108 = state.x13 ^ state.x108;
        state.x58 = state.x58 & state.x57;
        // x13 is set twice to x35 AND-NOT x27: the first copy is XORed with x97 and folded into
        // x114, the second becomes x57 AND-NOT x13.
        state.x13 = (~state.x27) & state.x35;
        state.x13 = state.x97 ^ state.x13;
        state.x114 = state.x13 ^ state.x114;
        state.x114 = (~state.x3) & state.x114;
        state.x13 = (~state.x27) & state.x35;
        state.x13 = (~state.x13) & state.x57;
        // The last gates leave x130 = x57 OR ((x27 OR x35) ^ x97), with x97 still x19 AND-NOT x35;
        // since applyRound returns nothing, this and every other field written in the method stays
        // in state for the next reader.
        state.x151 = state.x27 | state.x35;
        state.x151 = state.x97 ^ state.x151;
        state.x130 = state.x151 | state.x57;
    }
}
