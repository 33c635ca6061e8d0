/*
 * Holds fixed tables of integer attribute ids, one public int array per set, plus int constants
 * that each name one position inside one of those arrays. The number after ATTRS in a constant's
 * name is the array it belongs to, and its value always equals the number after INDEX, so
 * ATTRS_133_INDEX_66 is 66 and names slot 66 of ATTRS_133. Positions are zero-based and valid only
 * for their own array, because the same id can sit at different slots in different sets. The class
 * is abstract and has only static members, so it is used through the class name and keeps no
 * per-instance state.
 */
package app.ui.styles;

/**
 * Attribute id sets for styled views, and the positions of single attributes within those sets.
 */
public abstract class StyleableAttrs {
    /**
     * Picks the fourth id of ATTRS_24. Counting 16843039, 16843040, 16843840, 2130968663 gives
     * ATTRS_24[3] = 2130968663. The number 3 in ATTRS_116_INDEX_3 points into a different set and
     * reads a different id there.
     */
    public static final int ATTRS_24_INDEX_3 = 3;

    /**
     * Selects ATTRS_30[26] = 2130968830, inside the run 2130968829 to 2130968835 that fills slots
     * 25 to 31. ATTRS_130_INDEX_26 has the same value 26 but belongs to ATTRS_130, where slot 26
     * is 2130969788. Swapping the two constants would read a different id and raise no error.
     */
    public static final int ATTRS_30_INDEX_26 = 26;

    /**
     * ATTRS_77 has 11 entries, so 10 is its last slot and reads 2130969978. Java checks every
     * array access against the length, so an index of 11 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_77_INDEX_10 = 10;

    public static final int ATTRS_89_INDEX_4 = 4;

    /**
     * ATTRS_116 has ten ids, and a constant exists for every slot from 0 to 9, so each one can be
     * reached by name. Slot 0 holds 2130968939.
     */
    public static final int ATTRS_116_INDEX_0 = 0;

    public static final int ATTRS_130_INDEX_4 = 4;

    public static final int ATTRS_133_INDEX_12 = 12;

    /**
     * Reads ATTRS_133[66] = 2130969719. Slots 64 to 70 of ATTRS_133 hold the consecutive ids
     * 2130969717 to 2130969723, so this index is 64 plus the two steps up from 2130969717.
     */
    public static final int ATTRS_133_INDEX_66 = 66;

    /**
     * Constants are declared in interleaved order rather than grouped by array; the ATTRS_24
     * positions, for instance, are spread through the whole list. To find every named position of
     * one array, search for its prefix. Declaration order has no effect on any value.
     */
    public static final int ATTRS_24_INDEX_4 = 4;

    public static final int ATTRS_30_INDEX_27 = 27;

    public static final int ATTRS_116_INDEX_1 = 1;

    public static final int ATTRS_130_INDEX_5 = 5;

    public static final int ATTRS_133_INDEX_13 = 13;

    public static final int ATTRS_133_INDEX_67 = 67;

    public static final int ATTRS_24_INDEX_5 = 5;

    public static final int ATTRS_30_INDEX_28 = 28;

    public static final int ATTRS_78_INDEX_0 = 0;

    public static final int ATTRS_116_INDEX_2 = 2;

    public static final int ATTRS_130_INDEX_6 = 6;

    public static final int ATTRS_133_INDEX_14 = 14;

    public static final int ATTRS_133_INDEX_68 = 68;

    public static final int ATTRS_24_INDEX_6 = 6;

    public static final int ATTRS_30_INDEX_29 = 29;

    /**
     * ATTRS_70 has three ids, 2130969207, 2130969211 and 2130969928, and a constant exists for
     * each of slots 0 to 2.
     */
    public static final int ATTRS_70_INDEX_0 = 0;

    public static final int ATTRS_78_INDEX_1 = 1;

    public static final int ATTRS_116_INDEX_3 = 3;

    public static final int ATTRS_130_INDEX_7 = 7;

    public static final int ATTRS_133_INDEX_15 = 15;

    public static final int ATTRS_133_INDEX_69 = 69;

    public static final int ATTRS_24_INDEX_7 = 7;

    public static final int ATTRS_30_INDEX_30 = 30;

    public static final int ATTRS_70_INDEX_1 = 1;

    public static final int ATTRS_78_INDEX_2 = 2;

    public static final int ATTRS_116_INDEX_4 = 4;

    public static final int ATTRS_130_INDEX_8 = 8;

    public static final int ATTRS_133_INDEX_16 = 16;

    public static final int ATTRS_133_INDEX_70 = 70;

    public static final int ATTRS_24_INDEX_8 = 8;

    public static final int ATTRS_30_INDEX_31 = 31;

    public static final int ATTRS_70_INDEX_2 = 2;

    public static final int ATTRS_78_INDEX_3 = 3;

    public static final int ATTRS_116_INDEX_5 = 5;

    public static final int ATTRS_130_INDEX_9 = 9;

    public static final int ATTRS_133_INDEX_17 = 17;

    public static final int ATTRS_133_INDEX_71 = 71;

    /**
     * ATTRS_20 holds 27 ids and has a constant for each slot from 0 to 26. For example,
     * ATTRS_20_INDEX_18 reads 2130969186, the first id after the run 2130968671 to 2130968681 that
     * fills slots 7 to 17.
     */
    public static final int ATTRS_20_INDEX_0 = 0;

    public static final int ATTRS_24_INDEX_9 = 9;

    public static final int ATTRS_30_INDEX_32 = 32;

    public static final int ATTRS_78_INDEX_4 = 4;

    public static final int ATTRS_116_INDEX_6 = 6;

    public static final int ATTRS_130_INDEX_10 = 10;

    public static final int ATTRS_133_INDEX_18 = 18;

    public static final int ATTRS_133_INDEX_72 = 72;

    public static final int ATTRS_20_INDEX_1 = 1;

    public static final int ATTRS_24_INDEX_10 = 10;

    public static final int ATTRS_30_INDEX_33 = 33;

    public static final int ATTRS_78_INDEX_5 = 5;

    public static final int ATTRS_116_INDEX_7 = 7;

    public static final int ATTRS_130_INDEX_11 = 11;

    public static final int ATTRS_133_INDEX_19 = 19;

    public static final int ATTRS_133_INDEX_73 = 73;

    public static final int ATTRS_20_INDEX_2 = 2;

    public static final int ATTRS_24_INDEX_11 = 11;

    public static final int ATTRS_30_INDEX_34 = 34;

    public static final int ATTRS_78_INDEX_6 = 6;

    public static final int ATTRS_116_INDEX_8 = 8;

    public static final int ATTRS_130_INDEX_12 = 12;

    public static final int ATTRS_133_INDEX_20 = 20;

    public static final int ATTRS_20_INDEX_3 = 3;

    public static final int ATTRS_24_INDEX_12 = 12;

    public static final int ATTRS_30_INDEX_35 = 35;

    public static final int ATTRS_78_INDEX_7 = 7;

    public static final int ATTRS_116_INDEX_9 = 9;

    public static final int ATTRS_130_INDEX_13 = 13;

    public static final int ATTRS_133_INDEX_21 = 21;

    /**
     * ATTRS_134 has three entries, 16842804, 2130969046 and 2130969047, and constants cover slots
     * 0, 1 and 2.
     */
    public static final int ATTRS_134_INDEX_0 = 0;

    public static final int ATTRS_20_INDEX_4 = 4;

    public static final int ATTRS_24_INDEX_13 = 13;

    public static final int ATTRS_30_INDEX_36 = 36;

    /**
     * ATTRS_74 has seven entries and a constant for each slot from 0 to 6. Slot 0 is 16843296, and
     * slot 6, the last, is 2130969685.
     */
    public static final int ATTRS_74_INDEX_0 = 0;

    public static final int ATTRS_78_INDEX_8 = 8;

    public static final int ATTRS_130_INDEX_14 = 14;

    public static final int ATTRS_133_INDEX_22 = 22;

    public static final int ATTRS_134_INDEX_1 = 1;

    public static final int ATTRS_20_INDEX_5 = 5;

    public static final int ATTRS_24_INDEX_14 = 14;

    public static final int ATTRS_30_INDEX_37 = 37;

    public static final int ATTRS_74_INDEX_1 = 1;

    public static final int ATTRS_78_INDEX_9 = 9;

    /**
     * ATTRS_99 has five entries, and constants 0 to 4 name all of them. Its last slot, 4, holds
     * 2130969654, an id that also appears in many other arrays at other positions; that is why
     * each position constant is tied to one array.
     */
    public static final int ATTRS_99_INDEX_0 = 0;

    /**
     * ATTRS_117 has 11 entries, but constants exist only for slots 0 to 6, 9 and 10. Slots 7 and 8
     * hold 2130969654 and 2130969662 and have no name here.
     */
    public static final int ATTRS_117_INDEX_0 = 0;

    public static final int ATTRS_130_INDEX_15 = 15;

    public static final int ATTRS_133_INDEX_23 = 23;

    public static final int ATTRS_134_INDEX_2 = 2;

    public static final int ATTRS_20_INDEX_6 = 6;

    public static final int ATTRS_24_INDEX_15 = 15;

    /**
     * Reads ATTRS_30[39] = 2130969675. ATTRS_30 has 42 entries and a constant for every slot up to
     * 41 except 2 and 38.
     */
    public static final int ATTRS_30_INDEX_39 = 39;

    public static final int ATTRS_74_INDEX_2 = 2;

    public static final int ATTRS_99_INDEX_1 = 1;

    public static final int ATTRS_117_INDEX_1 = 1;

    public static final int ATTRS_130_INDEX_16 = 16;

    public static final int ATTRS_133_INDEX_24 = 24;

    public static final int ATTRS_20_INDEX_7 = 7;

    public static final int ATTRS_24_INDEX_16 = 16;

    public static final int ATTRS_30_INDEX_40 = 40;

    /**
     * ATTRS_49 is the pair 2130968697, 2130968698. ATTRS_51 holds only 2130968697, so its slot 0
     * and this slot 0 read the same id, although each new int[] expression creates its own array
     * object.
     */
    public static final int ATTRS_49_INDEX_0 = 0;

    public static final int ATTRS_74_INDEX_3 = 3;

    public static final int ATTRS_99_INDEX_2 = 2;

    public static final int ATTRS_117_INDEX_2 = 2;

    public static final int ATTRS_130_INDEX_17 = 17;

    public static final int ATTRS_133_INDEX_25 = 25;

    public static final int ATTRS_20_INDEX_8 = 8;

    public static final int ATTRS_24_INDEX_17 = 17;

    public static final int ATTRS_30_INDEX_41 = 41;

    public static final int ATTRS_49_INDEX_1 = 1;

    public static final int ATTRS_74_INDEX_4 = 4;

    /**
     * ATTRS_80 has 11 entries, with constants for slots 0 to 4 and 6 to 10. Its first two ids,
     * 16843015 and 2130968744, are also the first two of ATTRS_38, and the two arrays differ after
     * that.
     */
    public static final int ATTRS_80_INDEX_0 = 0;

    public static final int ATTRS_99_INDEX_3 = 3;

    public static final int ATTRS_117_INDEX_3 = 3;

    public static final int ATTRS_130_INDEX_18 = 18;

    public static final int ATTRS_133_INDEX_26 = 26;

    public static final int ATTRS_20_INDEX_9 = 9;

    public static final int ATTRS_24_INDEX_18 = 18;

    public static final int ATTRS_74_INDEX_5 = 5;

    public static final int ATTRS_80_INDEX_1 = 1;

    public static final int ATTRS_99_INDEX_4 = 4;

    public static final int ATTRS_117_INDEX_4 = 4;

    public static final int ATTRS_130_INDEX_19 = 19;

    public static final int ATTRS_133_INDEX_27 = 27;

    public static final int ATTRS_20_INDEX_10 = 10;

    public static final int ATTRS_24_INDEX_19 = 19;

    /**
     * ATTRS_50 has 17 entries, and constants cover slots 0 to 12, 15 and 16. Slot 0 is 16842766,
     * followed by 2130968663 at slot 1.
     */
    public static final int ATTRS_50_INDEX_0 = 0;

    public static final int ATTRS_74_INDEX_6 = 6;

    public static final int ATTRS_80_INDEX_2 = 2;

    public static final int ATTRS_117_INDEX_5 = 5;

    public static final int ATTRS_130_INDEX_20 = 20;

    public static final int ATTRS_133_INDEX_28 = 28;

    public static final int ATTRS_20_INDEX_11 = 11;

    public static final int ATTRS_24_INDEX_20 = 20;

    public static final int ATTRS_50_INDEX_1 = 1;

    public static final int ATTRS_80_INDEX_3 = 3;

    public static final int ATTRS_100_INDEX_0 = 0;

    public static final int ATTRS_117_INDEX_6 = 6;

    public static final int ATTRS_130_INDEX_21 = 21;

    public static final int ATTRS_133_INDEX_29 = 29;

    public static final int ATTRS_20_INDEX_12 = 12;

    public static final int ATTRS_24_INDEX_21 = 21;

    /**
     * ATTRS_33 is a two-entry set, 2130968825 then 2130968828, with a constant for each slot.
     */
    public static final int ATTRS_33_INDEX_0 = 0;

    public static final int ATTRS_50_INDEX_2 = 2;

    /**
     * ATTRS_75 has 22 entries and constants for slots 0 to 16 and 19 to 21. Slot 0 reads 16842964,
     * and the next four slots hold the consecutive ids 16843191 to 16843194.
     */
    public static final int ATTRS_75_INDEX_0 = 0;

    public static final int ATTRS_80_INDEX_4 = 4;

    public static final int ATTRS_100_INDEX_1 = 1;

    /**
     * Named positions in ATTRS_117 jump from 6 to 9. Slots 0 to 6 are 2130968927 to 2130968933,
     * and 2130969654 and 2130969662 fill slots 7 and 8. So slot 9 is 2130969739 and slot 10 is
     * 2130969740.
     */
    public static final int ATTRS_117_INDEX_9 = 9;

    public static final int ATTRS_130_INDEX_22 = 22;

    public static final int ATTRS_133_INDEX_30 = 30;

    public static final int ATTRS_20_INDEX_13 = 13;

    /**
     * Picks the last of ATTRS_24's 24 entries, 2130969666. ATTRS_24 has constants for slots 0 to
     * 21 and for 23; slot 22 holds 2130969662.
     */
    public static final int ATTRS_24_INDEX_23 = 23;

    public static final int ATTRS_33_INDEX_1 = 1;

    public static final int ATTRS_50_INDEX_3 = 3;

    public static final int ATTRS_75_INDEX_1 = 1;

    public static final int ATTRS_80_INDEX_6 = 6;

    public static final int ATTRS_100_INDEX_2 = 2;

    public static final int ATTRS_117_INDEX_10 = 10;

    public static final int ATTRS_130_INDEX_23 = 23;

    public static final int ATTRS_133_INDEX_31 = 31;

    public static final int ATTRS_20_INDEX_14 = 14;

    public static final int ATTRS_50_INDEX_4 = 4;

    public static final int ATTRS_75_INDEX_2 = 2;

    public static final int ATTRS_80_INDEX_7 = 7;

    public static final int ATTRS_100_INDEX_3 = 3;

    public static final int ATTRS_130_INDEX_24 = 24;

    public static final int ATTRS_133_INDEX_32 = 32;

    public static final int ATTRS_20_INDEX_15 = 15;

    public static final int ATTRS_34_INDEX_0 = 0;

    public static final int ATTRS_50_INDEX_5 = 5;

    public static final int ATTRS_75_INDEX_3 = 3;

    public static final int ATTRS_80_INDEX_8 = 8;

    public static final int ATTRS_100_INDEX_4 = 4;

    /**
     * ATTRS_118 has eight entries, and constants exist only for slots 2 to 6. Slot 2 reads
     * 16843840, the third entry, after 16843039 and 16843040.
     */
    public static final int ATTRS_118_INDEX_2 = 2;

    public static final int ATTRS_130_INDEX_25 = 25;

    public static final int ATTRS_133_INDEX_33 = 33;

    public static final int ATTRS_20_INDEX_16 = 16;

    public static final int ATTRS_34_INDEX_1 = 1;

    public static final int ATTRS_50_INDEX_6 = 6;

    public static final int ATTRS_75_INDEX_4 = 4;

    public static final int ATTRS_80_INDEX_9 = 9;

    public static final int ATTRS_100_INDEX_5 = 5;

    public static final int ATTRS_118_INDEX_3 = 3;

    public static final int ATTRS_130_INDEX_26 = 26;

    public static final int ATTRS_133_INDEX_34 = 34;

    public static final int ATTRS_20_INDEX_17 = 17;

    public static final int ATTRS_34_INDEX_2 = 2;

    public static final int ATTRS_50_INDEX_7 = 7;

    public static final int ATTRS_75_INDEX_5 = 5;

    public static final int ATTRS_80_INDEX_10 = 10;

    public static final int ATTRS_100_INDEX_6 = 6;

    public static final int ATTRS_118_INDEX_4 = 4;

    public static final int ATTRS_133_INDEX_35 = 35;

    public static final int ATTRS_20_INDEX_18 = 18;

    /**
     * Only slot 0 of ATTRS_28 is named, and it reads 2130968764. That array's 11 entries run from
     * 2130968764 to 2130968774 with no gaps, so slot k there holds 2130968764 plus k.
     */
    public static final int ATTRS_28_INDEX_0 = 0;

    public static final int ATTRS_50_INDEX_8 = 8;

    public static final int ATTRS_75_INDEX_6 = 6;

    public static final int ATTRS_100_INDEX_7 = 7;

    public static final int ATTRS_118_INDEX_5 = 5;

    /**
     * ATTRS_131 has 16 entries, and constants exist for slots 0 to 10, 12 and 14. Slot 0 is
     * 16842901.
     */
    public static final int ATTRS_131_INDEX_0 = 0;

    public static final int ATTRS_133_INDEX_36 = 36;

    public static final int ATTRS_20_INDEX_19 = 19;

    public static final int ATTRS_35_INDEX_0 = 0;

    public static final int ATTRS_50_INDEX_9 = 9;

    public static final int ATTRS_75_INDEX_7 = 7;

    public static final int ATTRS_100_INDEX_8 = 8;

    public static final int ATTRS_118_INDEX_6 = 6;

    public static final int ATTRS_131_INDEX_1 = 1;

    public static final int ATTRS_133_INDEX_37 = 37;

    public static final int ATTRS_20_INDEX_20 = 20;

    public static final int ATTRS_35_INDEX_1 = 1;

    public static final int ATTRS_50_INDEX_10 = 10;

    public static final int ATTRS_75_INDEX_8 = 8;

    /**
     * ATTRS_82 has five entries and a constant for each slot from 0 to 4. Slot 0 is 2130968992 and
     * slot 4 is 2130969272.
     */
    public static final int ATTRS_82_INDEX_0 = 0;

    public static final int ATTRS_100_INDEX_9 = 9;

    public static final int ATTRS_131_INDEX_2 = 2;

    public static final int ATTRS_133_INDEX_38 = 38;

    public static final int ATTRS_20_INDEX_21 = 21;

    public static final int ATTRS_30_INDEX_0 = 0;

    public static final int ATTRS_35_INDEX_2 = 2;

    public static final int ATTRS_50_INDEX_11 = 11;

    public static final int ATTRS_75_INDEX_9 = 9;

    public static final int ATTRS_82_INDEX_1 = 1;

    public static final int ATTRS_100_INDEX_10 = 10;

    public static final int ATTRS_131_INDEX_3 = 3;

    public static final int ATTRS_133_INDEX_39 = 39;

    public static final int ATTRS_20_INDEX_22 = 22;

    public static final int ATTRS_30_INDEX_1 = 1;

    public static final int ATTRS_35_INDEX_3 = 3;

    public static final int ATTRS_50_INDEX_12 = 12;

    public static final int ATTRS_75_INDEX_10 = 10;

    public static final int ATTRS_82_INDEX_2 = 2;

    public static final int ATTRS_100_INDEX_11 = 11;

    public static final int ATTRS_131_INDEX_4 = 4;

    public static final int ATTRS_133_INDEX_40 = 40;

    public static final int ATTRS_20_INDEX_23 = 23;

    public static final int ATTRS_30_INDEX_3 = 3;

    public static final int ATTRS_35_INDEX_4 = 4;

    /**
     * Reads ATTRS_50[15] = 2130969675. Slots 13 and 14 of ATTRS_50 hold 2130969654 and 2130969662
     * and have no constant, so the named positions jump from 12 to 15. Slot 16, the last, is
     * 2130969943.
     */
    public static final int ATTRS_50_INDEX_15 = 15;

    public static final int ATTRS_75_INDEX_11 = 11;

    public static final int ATTRS_82_INDEX_3 = 3;

    public static final int ATTRS_100_INDEX_12 = 12;

    /**
     * ATTRS_121 has ten entries, and constants 0 to 9 name all of them. Slot 0 is 16843039 and
     * slot 9 is 2130969662.
     */
    public static final int ATTRS_121_INDEX_0 = 0;

    public static final int ATTRS_131_INDEX_5 = 5;

    public static final int ATTRS_133_INDEX_41 = 41;

    public static final int ATTRS_20_INDEX_24 = 24;

    public static final int ATTRS_30_INDEX_4 = 4;

    public static final int ATTRS_35_INDEX_5 = 5;

    public static final int ATTRS_50_INDEX_16 = 16;

    public static final int ATTRS_75_INDEX_12 = 12;

    public static final int ATTRS_82_INDEX_4 = 4;

    public static final int ATTRS_100_INDEX_13 = 13;

    public static final int ATTRS_121_INDEX_1 = 1;

    public static final int ATTRS_131_INDEX_6 = 6;

    public static final int ATTRS_133_INDEX_42 = 42;

    public static final int ATTRS_20_INDEX_25 = 25;

    public static final int ATTRS_30_INDEX_5 = 5;

    public static final int ATTRS_35_INDEX_6 = 6;

    public static final int ATTRS_75_INDEX_13 = 13;

    public static final int ATTRS_100_INDEX_14 = 14;

    public static final int ATTRS_121_INDEX_2 = 2;

    public static final int ATTRS_131_INDEX_7 = 7;

    public static final int ATTRS_133_INDEX_43 = 43;

    public static final int ATTRS_20_INDEX_26 = 26;

    public static final int ATTRS_30_INDEX_6 = 6;

    public static final int ATTRS_35_INDEX_7 = 7;

    public static final int ATTRS_51_INDEX_0 = 0;

    public static final int ATTRS_75_INDEX_14 = 14;

    public static final int ATTRS_83_INDEX_0 = 0;

    public static final int ATTRS_100_INDEX_15 = 15;

    public static final int ATTRS_121_INDEX_3 = 3;

    public static final int ATTRS_131_INDEX_8 = 8;

    public static final int ATTRS_133_INDEX_44 = 44;

    public static final int ATTRS_30_INDEX_7 = 7;

    public static final int ATTRS_35_INDEX_8 = 8;

    public static final int ATTRS_75_INDEX_15 = 15;

    public static final int ATTRS_83_INDEX_1 = 1;

    public static final int ATTRS_121_INDEX_4 = 4;

    public static final int ATTRS_131_INDEX_9 = 9;

    public static final int ATTRS_133_INDEX_45 = 45;

    /**
     * ATTRS_21 has ten entries, with constants for slots 1 to 9; slot 0, which holds 16843065, has
     * none. Slot 1 reads 2130969172.
     */
    public static final int ATTRS_21_INDEX_1 = 1;

    public static final int ATTRS_30_INDEX_8 = 8;

    public static final int ATTRS_35_INDEX_9 = 9;

    public static final int ATTRS_75_INDEX_16 = 16;

    public static final int ATTRS_121_INDEX_5 = 5;

    public static final int ATTRS_131_INDEX_10 = 10;

    public static final int ATTRS_133_INDEX_46 = 46;

    public static final int ATTRS_21_INDEX_2 = 2;

    public static final int ATTRS_30_INDEX_9 = 9;

    public static final int ATTRS_35_INDEX_10 = 10;

    /**
     * Reads ATTRS_75[19] = 2130969739. Slots 17 and 18 hold 2130969654 and 2130969662 without
     * constants, so the named positions run 16, 19, 20, 21. Slot 21 is the last entry, 2130969905.
     */
    public static final int ATTRS_75_INDEX_19 = 19;

    public static final int ATTRS_84_INDEX_0 = 0;

    public static final int ATTRS_121_INDEX_6 = 6;

    /**
     * Reads ATTRS_131[12] = 2130969133, the first entry after the 12 smaller ids 16842901 through
     * 16844165 in that array. ATTRS_131_INDEX_14 reads 2130969795, and slots 11, 13 and 15 have no
     * name.
     */
    public static final int ATTRS_131_INDEX_12 = 12;

    public static final int ATTRS_133_INDEX_47 = 47;

    public static final int ATTRS_21_INDEX_3 = 3;

    public static final int ATTRS_30_INDEX_10 = 10;

    public static final int ATTRS_35_INDEX_11 = 11;

    public static final int ATTRS_75_INDEX_20 = 20;

    public static final int ATTRS_84_INDEX_1 = 1;

    public static final int ATTRS_121_INDEX_7 = 7;

    public static final int ATTRS_131_INDEX_14 = 14;

    public static final int ATTRS_133_INDEX_48 = 48;

    /**
     * ATTRS_11 has nine entries and a constant for each slot from 0 to 8. Slot 3 is 2130969028,
     * and slot 8, the last, is 2130969735.
     */
    public static final int ATTRS_11_INDEX_0 = 0;

    public static final int ATTRS_21_INDEX_4 = 4;

    public static final int ATTRS_30_INDEX_11 = 11;

    public static final int ATTRS_35_INDEX_12 = 12;

    public static final int ATTRS_55_INDEX_0 = 0;

    public static final int ATTRS_75_INDEX_21 = 21;

    public static final int ATTRS_121_INDEX_8 = 8;

    public static final int ATTRS_133_INDEX_49 = 49;

    public static final int ATTRS_11_INDEX_1 = 1;

    public static final int ATTRS_21_INDEX_5 = 5;

    public static final int ATTRS_30_INDEX_12 = 12;

    public static final int ATTRS_35_INDEX_13 = 13;

    public static final int ATTRS_55_INDEX_1 = 1;

    public static final int ATTRS_121_INDEX_9 = 9;

    /**
     * ATTRS_132 holds the single id 2130969845, so 0 is its only valid position.
     */
    public static final int ATTRS_132_INDEX_0 = 0;

    public static final int ATTRS_133_INDEX_50 = 50;

    public static final int ATTRS_11_INDEX_2 = 2;

    public static final int ATTRS_21_INDEX_6 = 6;

    public static final int ATTRS_30_INDEX_13 = 13;

    public static final int ATTRS_35_INDEX_14 = 14;

    public static final int ATTRS_55_INDEX_2 = 2;

    public static final int ATTRS_76_INDEX_0 = 0;

    public static final int ATTRS_86_INDEX_0 = 0;

    public static final int ATTRS_133_INDEX_51 = 51;

    public static final int ATTRS_11_INDEX_3 = 3;

    public static final int ATTRS_21_INDEX_7 = 7;

    public static final int ATTRS_30_INDEX_14 = 14;

    public static final int ATTRS_35_INDEX_15 = 15;

    public static final int ATTRS_76_INDEX_1 = 1;

    public static final int ATTRS_86_INDEX_1 = 1;

    /**
     * ATTRS_133 is the largest set with named positions, at 74 entries; slot 0 reads 16842766. Its
     * constants are spread through the whole list, from INDEX_0 up to INDEX_73.
     */
    public static final int ATTRS_133_INDEX_0 = 0;

    public static final int ATTRS_133_INDEX_52 = 52;

    public static final int ATTRS_11_INDEX_4 = 4;

    public static final int ATTRS_21_INDEX_8 = 8;

    public static final int ATTRS_30_INDEX_15 = 15;

    public static final int ATTRS_35_INDEX_16 = 16;

    public static final int ATTRS_76_INDEX_2 = 2;

    public static final int ATTRS_86_INDEX_2 = 2;

    /**
     * ATTRS_108 has one entry, 2130969440, which also appears at slot 1 of ATTRS_34. Each array
     * needs its own constant because the positions differ.
     */
    public static final int ATTRS_108_INDEX_0 = 0;

    public static final int ATTRS_133_INDEX_1 = 1;

    public static final int ATTRS_133_INDEX_53 = 53;

    public static final int ATTRS_11_INDEX_5 = 5;

    public static final int ATTRS_21_INDEX_9 = 9;

    public static final int ATTRS_30_INDEX_16 = 16;

    public static final int ATTRS_35_INDEX_17 = 17;

    public static final int ATTRS_76_INDEX_3 = 3;

    public static final int ATTRS_133_INDEX_2 = 2;

    public static final int ATTRS_133_INDEX_54 = 54;

    public static final int ATTRS_11_INDEX_6 = 6;

    public static final int ATTRS_30_INDEX_17 = 17;

    public static final int ATTRS_35_INDEX_18 = 18;

    public static final int ATTRS_87_INDEX_0 = 0;

    public static final int ATTRS_133_INDEX_3 = 3;

    public static final int ATTRS_133_INDEX_55 = 55;

    public static final int ATTRS_11_INDEX_7 = 7;

    public static final int ATTRS_30_INDEX_18 = 18;

    public static final int ATTRS_35_INDEX_19 = 19;

    /**
     * ATTRS_77 constants start at slot 1 and skip slot 6, so neither slot 0 (16843277) nor slot 6
     * (2130969542) is named. Slot 1 reads 2130968663.
     */
    public static final int ATTRS_77_INDEX_1 = 1;

    public static final int ATTRS_87_INDEX_1 = 1;

    public static final int ATTRS_133_INDEX_4 = 4;

    public static final int ATTRS_133_INDEX_56 = 56;

    public static final int ATTRS_11_INDEX_8 = 8;

    /**
     * ATTRS_23 has five entries, but only slots 0 to 2 are named; they hold 16843072, 2130968911
     * and 2130969228.
     */
    public static final int ATTRS_23_INDEX_0 = 0;

    public static final int ATTRS_30_INDEX_19 = 19;

    public static final int ATTRS_35_INDEX_20 = 20;

    public static final int ATTRS_77_INDEX_2 = 2;

    public static final int ATTRS_87_INDEX_2 = 2;

    /**
     * Only slot 0 of the 12-entry ATTRS_111 is named; it reads 16842948.
     */
    public static final int ATTRS_111_INDEX_0 = 0;

    public static final int ATTRS_133_INDEX_5 = 5;

    public static final int ATTRS_133_INDEX_57 = 57;

    public static final int ATTRS_23_INDEX_1 = 1;

    public static final int ATTRS_30_INDEX_20 = 20;

    public static final int ATTRS_35_INDEX_21 = 21;

    public static final int ATTRS_77_INDEX_3 = 3;

    public static final int ATTRS_133_INDEX_6 = 6;

    public static final int ATTRS_133_INDEX_58 = 58;

    public static final int ATTRS_23_INDEX_2 = 2;

    public static final int ATTRS_30_INDEX_21 = 21;

    public static final int ATTRS_35_INDEX_22 = 22;

    public static final int ATTRS_77_INDEX_4 = 4;

    public static final int ATTRS_133_INDEX_7 = 7;

    public static final int ATTRS_133_INDEX_59 = 59;

    /**
     * ATTRS_13 is the three consecutive ids 2130969351 to 2130969353, with a constant for each
     * slot.
     */
    public static final int ATTRS_13_INDEX_0 = 0;

    public static final int ATTRS_30_INDEX_22 = 22;

    public static final int ATTRS_35_INDEX_23 = 23;

    public static final int ATTRS_77_INDEX_5 = 5;

    /**
     * ATTRS_89 has five entries and constants for every slot from 0 to 4. Slot 0 is 2130969382 and
     * slot 4 is 2130969891.
     */
    public static final int ATTRS_89_INDEX_0 = 0;

    /**
     * ATTRS_113 holds only 2130968704, so slot 0 is its whole content.
     */
    public static final int ATTRS_113_INDEX_0 = 0;

    /**
     * ATTRS_130 has 27 entries and a constant for every slot from 0 to 26. Slots 0 to 21 hold the
     * consecutive ids 2130969760 to 2130969781, so slot k in that range is 2130969760 plus k; slot
     * 22 jumps to 2130969783.
     */
    public static final int ATTRS_130_INDEX_0 = 0;

    public static final int ATTRS_133_INDEX_8 = 8;

    public static final int ATTRS_133_INDEX_60 = 60;

    public static final int ATTRS_13_INDEX_1 = 1;

    /**
     * Slot 0 of ATTRS_24 is 16843039. The same id is slot 4 of ATTRS_30, slot 2 of ATTRS_133 and
     * slot 0 of both ATTRS_118 and ATTRS_121, so one id lands at different positions in different
     * sets.
     */
    public static final int ATTRS_24_INDEX_0 = 0;

    public static final int ATTRS_30_INDEX_23 = 23;

    public static final int ATTRS_77_INDEX_7 = 7;

    public static final int ATTRS_89_INDEX_1 = 1;

    public static final int ATTRS_130_INDEX_1 = 1;

    public static final int ATTRS_133_INDEX_9 = 9;

    public static final int ATTRS_133_INDEX_61 = 61;

    public static final int ATTRS_13_INDEX_2 = 2;

    public static final int ATTRS_24_INDEX_1 = 1;

    public static final int ATTRS_30_INDEX_24 = 24;

    /**
     * ATTRS_36 is the pair 2130969281, 2130969282, and both slots are named.
     */
    public static final int ATTRS_36_INDEX_0 = 0;

    public static final int ATTRS_77_INDEX_8 = 8;

    public static final int ATTRS_89_INDEX_2 = 2;

    public static final int ATTRS_130_INDEX_2 = 2;

    public static final int ATTRS_133_INDEX_10 = 10;

    /**
     * Reads ATTRS_133[64] = 2130969717. Slots 62 and 63 hold 2130969654 and 2130969662 and have no
     * constant, so the named positions in ATTRS_133 run from 0 to 61 and then from 64 to 73.
     */
    public static final int ATTRS_133_INDEX_64 = 64;

    public static final int ATTRS_24_INDEX_2 = 2;

    public static final int ATTRS_30_INDEX_25 = 25;

    public static final int ATTRS_36_INDEX_1 = 1;

    public static final int ATTRS_77_INDEX_9 = 9;

    public static final int ATTRS_89_INDEX_3 = 3;

    public static final int ATTRS_130_INDEX_3 = 3;

    public static final int ATTRS_133_INDEX_11 = 11;

    public static final int ATTRS_133_INDEX_65 = 65;

    /**
     * ATTRS_1 has 29 entries in ascending order, and no position constant in this class points
     * into it. Like every array here it is public static final, which fixes only the reference. An
     * element assigned anywhere changes the value that every other reader of the array sees.
     */
    public static final int[] ATTRS_1 = new int[] {
        2130968654, 2130968661, 2130968662, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968969, 2130968990, 2130968991, 2130969028, 2130969167, 2130969176, 2130969184, 2130969185, 2130969189, 2130969208, 2130969235, 2130969381, 2130969537, 2130969598, 2130969607, 2130969608, 2130969747, 2130969751, 2130969890, 2130969904
    };

    public static final int[] ATTRS_2 = new int[] {
        16842931
    };

    public static final int[] ATTRS_3 = new int[] {
        16843071
    };

    /**
     * ATTRS_4 has length zero. A loop over it runs no times, and any index, even 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_4 = new int[0];

    public static final int[] ATTRS_5 = new int[] {
        2130968654, 2130968661, 2130968836, 2130969167, 2130969751, 2130969904
    };

    public static final int[] ATTRS_6 = new int[] {
        2130969059, 2130969215
    };

    public static final int[] ATTRS_7 = new int[] {
        16842994, 2130968747, 2130968750, 2130969370, 2130969371, 2130969533, 2130969678, 2130969686
    };

    /**
     * ATTRS_8 and ATTRS_124 hold the same six ids in the same order, but they are two distinct
     * array objects. So == between them is false, a write to one does not reach the other, and
     * java.util.Arrays.equals reports them equal.
     */
    public static final int[] ATTRS_8 = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] ATTRS_9 = new int[] {
        16842960, 16843161
    };

    public static final int[] ATTRS_10 = new int[] {
        16843161, 16843849, 16843850, 16843851
    };

    public static final int[] ATTRS_11 = new int[] {
        16842964, 16843919, 16844096, 2130969028, 2130969060, 2130969357, 2130969358, 2130969359, 2130969735
    };

    public static final int[] ATTRS_12 = new int[] {
        2130969726, 2130969727, 2130969731, 2130969732
    };

    public static final int[] ATTRS_13 = new int[] {
        2130969351, 2130969352, 2130969353
    };

    /**
     * ATTRS_14 is a second empty set; both it and ATTRS_4 have length zero, but they are separate
     * objects.
     */
    public static final int[] ATTRS_14 = new int[0];

    public static final int[] ATTRS_15 = new int[] {
        16843033, 2130969714, 2130969887, 2130969888
    };

    public static final int[] ATTRS_16 = new int[] {
        16843074, 2130969881, 2130969882, 2130969883
    };

    public static final int[] ATTRS_17 = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    public static final int[] ATTRS_18 = new int[] {
        16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130969008, 2130969009, 2130969010, 2130969011, 2130969013, 2130969014, 2130969015, 2130969016, 2130969035, 2130969095, 2130969133, 2130969143, 2130969271, 2130969362, 2130969795, 2130969850
    };

    /**
     * ATTRS_19 is one of the largest sets and runs in ascending order from 16842839 to 2130969975.
     * No position constant refers to it. Because the entries ascend, java.util.Arrays.binarySearch
     * can find an id's slot; that method's result is undefined if the order is broken.
     */
    public static final int[] ATTRS_19 = new int[] {
        16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968616, 2130968619, 2130968620, 2130968621, 2130968622, 2130968645, 2130968715, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968752, 2130968753, 2130968781, 2130968793, 2130968849, 2130968850, 2130968851, 2130968853, 2130968854, 2130968855, 2130968856, 2130968881, 2130968883, 2130968905, 2130968936, 2130968987, 2130968988, 2130968989, 2130968996, 2130969001, 2130969021, 2130969022, 2130969025, 2130969026, 2130969027, 2130969184, 2130969202, 2130969366, 2130969367, 2130969368, 2130969369, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969573, 2130969574, 2130969575, 2130969597, 2130969599, 2130969615, 2130969617, 2130969618, 2130969619, 2130969645, 2130969648, 2130969649, 2130969650, 2130969696, 2130969697, 2130969758, 2130969818, 2130969820, 2130969821, 2130969822, 2130969824, 2130969825, 2130969826, 2130969827, 2130969838, 2130969839, 2130969907, 2130969908, 2130969910, 2130969911, 2130969949, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975
    };

    public static final int[] ATTRS_20 = new int[] {
        2130968643, 2130968655, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130969186, 2130969187, 2130969270, 2130969462, 2130969467, 2130969544, 2130969547, 2130969947, 2130969948
    };

    public static final int[] ATTRS_21 = new int[] {
        16843065, 2130969172, 2130969209, 2130969214, 2130969476, 2130969667, 2130969669, 2130969919, 2130969922, 2130969929
    };

    public static final int[] ATTRS_22 = new int[] {
        2130968618, 2130968663, 2130969028, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969177, 2130969472, 2130969536, 2130969565, 2130969567, 2130969568, 2130969629
    };

    public static final int[] ATTRS_23 = new int[] {
        16843072, 2130968911, 2130969228, 2130969654, 2130969662
    };

    /**
     * ATTRS_24 has 24 entries in ascending order. The position constants are bare numbers, so
     * inserting or removing an id here shifts every later slot. Each ATTRS_24_INDEX constant past
     * that point would then need the same shift to keep naming the same id.
     */
    public static final int[] ATTRS_24 = new int[] {
        16843039, 16843040, 16843840, 2130968663, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968705, 2130968706, 2130968707, 2130968708, 2130969150, 2130969408, 2130969409, 2130969410, 2130969565, 2130969567, 2130969568, 2130969572, 2130969654, 2130969662, 2130969666
    };

    public static final int[] ATTRS_25 = new int[] {
        2130968625
    };

    public static final int[] ATTRS_26 = new int[] {
        2130969614, 2130969665
    };

    public static final int[] ATTRS_27 = new int[] {
        16843071, 16843072, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968927, 2130968928, 2130968930, 2130968931, 2130968933
    };

    public static final int[] ATTRS_28 = new int[] {
        2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774
    };

    public static final int[] ATTRS_29 = new int[] {
        16843016, 2130968778, 2130968779, 2130968780
    };

    /**
     * ATTRS_30 has 42 entries. Its first seven ids run from 16842804 to 16843237, and the
     * remaining 35 start at 2130968785. Slot 41, the last, is 2130969855.
     */
    public static final int[] ATTRS_30 = new int[] {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968785, 2130968786, 2130968790, 2130968791, 2130968794, 2130968795, 2130968796, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968809, 2130968810, 2130968811, 2130968813, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130969048, 2130969174, 2130969190, 2130969194, 2130969632, 2130969654, 2130969662, 2130969675, 2130969840, 2130969855
    };

    public static final int[] ATTRS_31 = new int[] {
        2130968784, 2130968805, 2130968806, 2130968807, 2130969651, 2130969687, 2130969688
    };

    public static final int[] ATTRS_32 = new int[] {
        2130969210, 2130969212, 2130969213
    };

    public static final int[] ATTRS_33 = new int[] {
        2130968825, 2130968828
    };

    public static final int[] ATTRS_34 = new int[] {
        2130968826, 2130969440, 2130969652
    };

    /**
     * ATTRS_35 has 24 entries and constants for every slot from 0 to 23. Slots 4 to 11 are the
     * consecutive ids 2130969062 to 2130969069, and slot 23 is 2130969906.
     */
    public static final int[] ATTRS_35 = new int[] {
        2130968840, 2130968841, 2130968842, 2130968934, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969077, 2130969145, 2130969466, 2130969639, 2130969641, 2130969736, 2130969890, 2130969892, 2130969893, 2130969900, 2130969903, 2130969906
    };

    public static final int[] ATTRS_36 = new int[] {
        2130969281, 2130969282
    };

    public static final int[] ATTRS_37 = new int[] {
        16843173, 16843551, 16844359, 2130968627, 2130969266
    };

    public static final int[] ATTRS_38 = new int[] {
        16843015, 2130968744, 2130968754, 2130968755
    };

    /**
     * ATTRS_39, ATTRS_40 and ATTRS_42 share long runs, such as the ids from 2130969283 upward, but
     * each holds entries the others lack. For example, 2130969301 is in ATTRS_39 but not in
     * ATTRS_42, so the same id sits at different slots in each.
     */
    public static final int[] ATTRS_39 = new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634, 2130968694, 2130968695, 2130968696, 2130968776, 2130968916, 2130968917, 2130969007, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969163, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969330, 2130969331, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344, 2130969355, 2130969526, 2130969527, 2130969581, 2130969589, 2130969595, 2130969609, 2130969610, 2130969611, 2130969932, 2130969934, 2130969936, 2130969955
    };

    public static final int[] ATTRS_40 = new int[] {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968694, 2130968695, 2130968696, 2130968776, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968913, 2130968916, 2130968917, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969163, 2130969274, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969330, 2130969331, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344, 2130969349, 2130969355
    };

    public static final int[] ATTRS_41 = new int[] {
        2130968919, 2130969594
    };

    public static final int[] ATTRS_42 = new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634, 2130968694, 2130968695, 2130968696, 2130968776, 2130968912, 2130968916, 2130968917, 2130968986, 2130969007, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969163, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969325, 2130969326, 2130969327, 2130969328, 2130969330, 2130969331, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344, 2130969355, 2130969526, 2130969527, 2130969581, 2130969589, 2130969595, 2130969611, 2130969724, 2130969934, 2130969936
    };

    public static final int[] ATTRS_43 = new int[] {
        2130969265, 2130969734
    };

    public static final int[] ATTRS_44 = new int[] {
        16842931, 2130969278, 2130969279, 2130969280, 2130969329, 2130969342, 2130969343
    };

    public static final int[] ATTRS_45 = new int[] {
        2130968642, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968970, 2130968971, 2130968972, 2130969474
    };

    public static final int[] ATTRS_46 = new int[] {
        2130968640, 2130968641, 2130968682, 2130968848, 2130969012, 2130969149, 2130969695, 2130969862
    };

    public static final int[] ATTRS_47 = new int[] {
        2130969028
    };

    public static final int[] ATTRS_48 = new int[] {
        2130968839, 2130969028, 2130969070, 2130969071, 2130969174, 2130969675, 2130969679
    };

    public static final int[] ATTRS_49 = new int[] {
        2130968697, 2130968698
    };

    /**
     * Slot 4 of ATTRS_50 is 2130969028. The same id also appears in ATTRS_1, ATTRS_11 (slot 3),
     * ATTRS_22, ATTRS_47, ATTRS_48 and ATTRS_75 (slot 9), so its position must be looked up per
     * array.
     */
    public static final int[] ATTRS_50 = new int[] {
        16842766, 2130968663, 2130968664, 2130968714, 2130969028, 2130969048, 2130969085, 2130969086, 2130969174, 2130969188, 2130969464, 2130969604, 2130969632, 2130969654, 2130969662, 2130969675, 2130969943
    };

    public static final int[] ATTRS_51 = new int[] {
        2130968697
    };

    public static final int[] ATTRS_52 = new int[] {
        2130969250, 2130969363
    };

    public static final int[] ATTRS_53 = new int[] {
        2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141
    };

    public static final int[] ATTRS_54 = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969132, 2130969142, 2130969143, 2130969144, 2130969941
    };

    public static final int[] ATTRS_55 = new int[] {
        16843017, 16843264, 2130969147
    };

    public static final int[] ATTRS_56 = new int[] {
        16842755, 16842960, 16842961
    };

    public static final int[] ATTRS_57 = new int[] {
        16842755, 16842961
    };

    public static final int[] ATTRS_58 = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] ATTRS_59 = new int[] {
        16843173, 16844052
    };

    public static final int[] ATTRS_60 = new int[] {
        2130968629, 2130968709, 2130968738, 2130968935, 2130968956, 2130969203, 2130969204, 2130969205, 2130969206, 2130969563, 2130969634, 2130969635, 2130969636, 2130969958
    };

    public static final int[] ATTRS_61 = new int[] {
        2130969408, 2130969409, 2130969410, 2130969565, 2130969567, 2130969568, 2130969570, 2130969572
    };

    public static final int[] ATTRS_62 = new int[] {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968962, 2130969148, 2130969526, 2130969528, 2130969932, 2130969934, 2130969936
    };

    public static final int[] ATTRS_63 = new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968962, 2130969148, 2130969526, 2130969528, 2130969934, 2130969936, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964
    };

    public static final int[] ATTRS_64 = new int[] {
        2130968962, 2130969007, 2130969148, 2130969263, 2130969528, 2130969581, 2130969583, 2130969584, 2130969585, 2130969586, 2130969689, 2130969934
    };

    public static final int[] ATTRS_65 = new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968962, 2130969148, 2130969526, 2130969528, 2130969934, 2130969936, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963
    };

    public static final int[] ATTRS_66 = new int[] {
        2130969148, 2130969528, 2130969529, 2130969530, 2130969548, 2130969550, 2130969551, 2130969938, 2130969939, 2130969940, 2130969951, 2130969952, 2130969953
    };

    public static final int[] ATTRS_67 = new int[] {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968694, 2130968695, 2130968696, 2130968776, 2130968916, 2130968917, 2130969163, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969330, 2130969331, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344, 2130969355, 2130969463, 2130969469, 2130969475, 2130969479
    };

    public static final int[] ATTRS_68 = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968991, 2130968999, 2130969470, 2130969673
    };

    public static final int[] ATTRS_69 = new int[] {
        16842931, 16842996, 16842997, 16843137
    };

    public static final int[] ATTRS_70 = new int[] {
        2130969207, 2130969211, 2130969928
    };

    public static final int[] ATTRS_71 = new int[] {
        16843436, 16843437
    };

    public static final int[] ATTRS_72 = new int[] {
        2130968656, 2130968657, 2130968658, 2130968659, 2130968663
    };

    public static final int[] ATTRS_73 = new int[] {
        2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417
    };

    public static final int[] ATTRS_74 = new int[] {
        16843296, 16843916, 2130969020, 2130969682, 2130969683, 2130969684, 2130969685
    };

    /**
     * ATTRS_75 has 22 entries in ascending order. Its slots 1 to 4, the ids 16843191 to 16843194,
     * are slots 0 to 3 of ATTRS_78. So ATTRS_75_INDEX_1 and ATTRS_78_INDEX_0 name the same id at
     * different positions, and slot 8 holds 2130968944.
     */
    public static final int[] ATTRS_75 = new int[] {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968944, 2130969028, 2130969189, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969632, 2130969654, 2130969662, 2130969739, 2130969740, 2130969905
    };

    public static final int[] ATTRS_76 = new int[] {
        16842766, 2130968783, 2130969651, 2130969688
    };

    public static final int[] ATTRS_77 = new int[] {
        16843277, 2130968663, 2130968973, 2130968974, 2130968975, 2130968976, 2130969542, 2130969616, 2130969976, 2130969977, 2130969978
    };

    public static final int[] ATTRS_78 = new int[] {
        16843191, 16843192, 16843193, 16843194, 2130969225, 2130969242, 2130969243, 2130969251, 2130969252, 2130969257
    };

    public static final int[] ATTRS_79 = new int[] {
        16843237, 2130968759, 2130968785, 2130968787, 2130968788, 2130968789, 2130968790, 2130969632, 2130969654, 2130969662, 2130969728, 2130969739, 2130969740
    };

    public static final int[] ATTRS_80 = new int[] {
        16843015, 2130968744, 2130968746, 2130968748, 2130968749, 2130968754, 2130968775, 2130968792, 2130969049, 2130969056, 2130969945
    };

    public static final int[] ATTRS_81 = new int[] {
        2130969729, 2130969730
    };

    public static final int[] ATTRS_82 = new int[] {
        2130968992, 2130968997, 2130968998, 2130969000, 2130969272
    };

    /**
     * ATTRS_83 holds 2130968754 and 2130969945, the ids at slots 5 and 10 of ATTRS_80. Its own
     * constants are 0 and 1, so ATTRS_83_INDEX_1 and ATTRS_80_INDEX_10 read the same id from
     * different arrays.
     */
    public static final int[] ATTRS_83 = new int[] {
        2130968754, 2130969945
    };

    /**
     * ATTRS_84 is the pair 2130969654, 2130969662. These two ids recur as adjacent entries in many
     * sets, for example slots 21 and 22 of ATTRS_24 and slots 62 and 63 of ATTRS_133.
     */
    public static final int[] ATTRS_84 = new int[] {
        2130969654, 2130969662
    };

    public static final int[] ATTRS_85 = new int[] {
        2130969866, 2130969867, 2130969868, 2130969869, 2130969923, 2130969924, 2130969925
    };

    /**
     * ATTRS_86 and ATTRS_87 differ only in slot 0, which is 16843958 here and 16842804 there.
     * Slots 1 and 2 hold the same ids in both, so the INDEX_1 and INDEX_2 constants of the two
     * arrays have equal values, but each belongs to its own array.
     */
    public static final int[] ATTRS_86 = new int[] {
        16843958, 16844159, 2130969362
    };

    public static final int[] ATTRS_87 = new int[] {
        16842804, 16844159, 2130969362
    };

    public static final int[] ATTRS_88 = new int[] {
        2130968663, 2130968827, 2130969264
    };

    public static final int[] ATTRS_89 = new int[] {
        2130969382, 2130969384, 2130969536, 2130969748, 2130969891
    };

    public static final int[] ATTRS_90 = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    public static final int[] ATTRS_91 = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968628, 2130968920, 2130969195, 2130969196, 2130969545, 2130969668, 2130969913
    };

    public static final int[] ATTRS_92 = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969603, 2130969741
    };

    public static final int[] ATTRS_93 = new int[] {
        2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485
    };

    public static final int[] ATTRS_94 = new int[] {
        2130968631, 2130968634, 2130969007, 2130969525, 2130969527, 2130969581, 2130969609, 2130969610, 2130969611, 2130969934
    };

    public static final int[] ATTRS_95 = new int[] {
        2130969549, 2130969552
    };

    public static final int[] ATTRS_96 = new int[] {
        2130968638, 2130968957, 2130969274, 2130969486, 2130969526, 2130969676
    };

    public static final int[] ATTRS_97 = new int[] {
        2130968977, 2130969275
    };

    public static final int[] ATTRS_98 = new int[] {
        2130969791, 2130969792, 2130969793
    };

    public static final int[] ATTRS_99 = new int[] {
        16843093, 16843097, 16843173, 2130969407, 2130969654
    };

    /**
     * ATTRS_100 has 16 entries, named by constants 0 to 15. 2130969257 at slot 13 is also the last
     * entry of ATTRS_78, at slot 9, and slot 15 here is 2130969471.
     */
    public static final int[] ATTRS_100 = new int[] {
        2130968614, 2130968663, 2130969028, 2130969222, 2130969223, 2130969231, 2130969232, 2130969236, 2130969237, 2130969239, 2130969254, 2130969255, 2130969256, 2130969257, 2130969269, 2130969471
    };

    public static final int[] ATTRS_101 = new int[] {
        2130969166, 2130969234, 2130969473, 2130969565, 2130969570, 2130969572, 2130969654, 2130969662
    };

    public static final int[] ATTRS_102 = new int[] {
        16842931, 16842964, 16842973, 16843039, 2130968717, 2130968997, 2130968998, 2130969018, 2130969028, 2130969166, 2130969223, 2130969227, 2130969230, 2130969231, 2130969232, 2130969233, 2130969239, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969253, 2130969255, 2130969257, 2130969259, 2130969471, 2130969654, 2130969662, 2130969742, 2130969743, 2130969744, 2130969745, 2130969914
    };

    public static final int[] ATTRS_103 = new int[] {
        2130968824, 2130969790
    };

    public static final int[] ATTRS_104 = new int[] {
        2130968644, 2130969002, 2130969005, 2130969006, 2130969360, 2130969459, 2130969468, 2130969532, 2130969540, 2130969554, 2130969633, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969915, 2130969916, 2130969917
    };

    public static final int[] ATTRS_105 = new int[] {
        16843126, 16843465, 2130969562
    };

    public static final int[] ATTRS_106 = new int[] {
        2130969725
    };

    public static final int[] ATTRS_107 = new int[] {
        16842972, 16843551, 2130969317, 2130969526, 2130969955
    };

    public static final int[] ATTRS_108 = new int[] {
        2130969440
    };

    public static final int[] ATTRS_109 = new int[] {
        2130969477, 2130969946
    };

    public static final int[] ATTRS_110 = new int[] {
        2130969564, 2130969571
    };

    public static final int[] ATTRS_111 = new int[] {
        16842948, 16842987, 16842993, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969276, 2130969631, 2130969694, 2130969715
    };

    public static final int[] ATTRS_112 = new int[] {
        2130969216
    };

    public static final int[] ATTRS_113 = new int[] {
        2130968704
    };

    public static final int[] ATTRS_114 = new int[] {
        16842804, 16843087, 16843088, 2130968663, 2130968978, 2130968980, 2130969028, 2130969146, 2130969175, 2130969536, 2130969739, 2130969740, 2130969889
    };

    public static final int[] ATTRS_115 = new int[] {
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633, 2130968646, 2130968653, 2130968663, 2130968829, 2130968910, 2130968979, 2130969151, 2130969166, 2130969175, 2130969197, 2130969273, 2130969612, 2130969613, 2130969642, 2130969643, 2130969644, 2130969746, 2130969755, 2130969944, 2130969956
    };

    /**
     * ATTRS_116 runs from 2130968939 to 2130968949 without 2130968944. So slots 0 to 4 hold
     * 2130968939 to 2130968943 and slots 5 to 9 hold 2130968945 to 2130968949.
     */
    public static final int[] ATTRS_116 = new int[] {
        2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949
    };

    /**
     * Slots 0 to 6 of ATTRS_117 are the consecutive ids 2130968927 to 2130968933. ATTRS_27 holds
     * five of that run, 2130968927, 2130968928, 2130968930, 2130968931 and 2130968933, at its
     * slots 8 to 12.
     */
    public static final int[] ATTRS_117 = new int[] {
        2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130969654, 2130969662, 2130969739, 2130969740
    };

    public static final int[] ATTRS_118 = new int[] {
        16843039, 16843040, 16843840, 2130968663, 2130968699, 2130968938, 2130969654, 2130969662
    };

    public static final int[] ATTRS_119 = new int[] {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969164, 2130969165, 2130969267, 2130969268, 2130969478, 2130969863, 2130969864, 2130969865, 2130969870, 2130969871, 2130969872, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969884, 2130969885, 2130969886, 2130969919, 2130969920, 2130969921, 2130969926, 2130969927, 2130969928
    };

    public static final int[] ATTRS_120 = new int[] {
        2130969691, 2130969692, 2130969693
    };

    public static final int[] ATTRS_121 = new int[] {
        16843039, 2130968612, 2130968636, 2130968660, 2130968663, 2130968664, 2130969028, 2130969460, 2130969654, 2130969662
    };

    public static final int[] ATTRS_122 = new int[] {
        16842930, 16843126, 16843131, 16843362, 2130969598
    };

    public static final int[] ATTRS_123 = new int[] {
        16842960, 2130968918
    };

    public static final int[] ATTRS_124 = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] ATTRS_125 = new int[] {
        16843161
    };

    public static final int[] ATTRS_126 = new int[] {
        2130968981
    };

    public static final int[] ATTRS_127 = new int[] {
        16843044, 16843045, 16843074, 2130969677, 2130969708, 2130969756, 2130969757, 2130969759, 2130969873, 2130969874, 2130969875, 2130969918, 2130969930, 2130969931
    };

    public static final int[] ATTRS_128 = new int[] {
        2130969945
    };

    public static final int[] ATTRS_129 = new int[] {
        16842754, 16842994, 16843087
    };

    /**
     * Every entry of ATTRS_130 lies between 2130969760 and 2130969788, with 2130969782 and
     * 2130969785 absent. That is why slot 22 is 2130969783 and slot 24 is 2130969786.
     */
    public static final int[] ATTRS_130 = new int[] {
        2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969783, 2130969784, 2130969786, 2130969787, 2130969788
    };

    /**
     * Slots 0 to 5 of ATTRS_131 are 16842901, 16842902, 16842903, 16842904, 16842906 and 16842907.
     * 16842905 is not in the set, so slot 4 is 16842906.
     */
    public static final int[] ATTRS_131 = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969133, 2130969143, 2130969795, 2130969850
    };

    public static final int[] ATTRS_132 = new int[] {
        2130969845
    };

    /**
     * ATTRS_133 has 74 entries in ascending order, and slot 73 is 2130969754. Its first seven
     * slots hold the ids 16842766 to 16843098, so slot 7 starts the run 2130968722 to 2130968732
     * that fills slots 7 to 17.
     */
    public static final int[] ATTRS_133 = new int[] {
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968959, 2130968960, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969057, 2130969058, 2130969061, 2130969168, 2130969169, 2130969170, 2130969171, 2130969180, 2130969181, 2130969182, 2130969183, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969591, 2130969592, 2130969593, 2130969600, 2130969601, 2130969602, 2130969654, 2130969662, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969752, 2130969753, 2130969754
    };

    public static final int[] ATTRS_134 = new int[] {
        16842804, 2130969046, 2130969047
    };

    public static final int[] ATTRS_135 = new int[] {
        16842927, 16843072, 2130968745, 2130968837, 2130968838, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130969381, 2130969383, 2130969461, 2130969471, 2130969534, 2130969535, 2130969598, 2130969747, 2130969749, 2130969750, 2130969890, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969901, 2130969902
    };

    public static final int[] ATTRS_136 = new int[] {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663, 2130969674
    };

    public static final int[] ATTRS_137 = new int[] {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969932
    };

    public static final int[] ATTRS_138 = new int[] {
        16842960, 2130968652, 2130968914, 2130968915, 2130969023, 2130969275, 2130969523, 2130969581, 2130969716, 2130969933, 2130969935
    };

    public static final int[] ATTRS_139 = new int[] {
        2130968918, 2130969625, 2130969626, 2130969627, 2130969628
    };

    public static final int[] ATTRS_140 = new int[] {
        16842752, 16842970, 2130969566, 2130969569, 2130969861
    };

    public static final int[] ATTRS_141 = new int[] {
        16842964, 2130968663, 2130968664
    };

    public static final int[] ATTRS_142 = new int[] {
        16842948
    };

    /**
     * ATTRS_143, the last set, holds 16842960, 16842994 and 16842995, and no position constant in
     * this class refers to it.
     */
    public static final int[] ATTRS_143 = new int[] {
        16842960, 16842994, 16842995
    };
}
