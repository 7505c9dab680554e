/*
 * Holds two kinds of public constant and no behavior: int arrays of attribute id values, attrSet1
 * to attrSet143, and int positions into a subset of those arrays. A caller reads one attribute by
 * pairing an array with the position constant of the same number; for example,
 * attrSet22[attrSet22Index2] yields 2130969001. There are no methods and no required call order.
 * The only state is the array contents, which every user of the class shares because the fields
 * are static. Position constants come first in the class and the arrays follow; many arrays have
 * no position constants, and some arrays skip positions.
 */
package app.resources;

/**
 * Styleable attribute id arrays ({@code attrSetN}) and the positions of single attributes
 * inside them ({@code attrSetNIndexM} is position M of {@code attrSetN}).
 */
public abstract class ResourceIds {
    /**
     * Each index constant holds the number written after Index in its name. Every index constant
     * in this class lies inside its array, so a read through one cannot throw
     * ArrayIndexOutOfBoundsException while the arrays keep their present lengths. These are
     * compile-time constants, so Java inlines them into the code that uses them; after any change
     * here, that code must be recompiled. attrSet22 has 17 entries, and the constants 0 to 16
     * below cover every one of them.
     */
    public static final int attrSet22Index0 = 0;
    public static final int attrSet22Index1 = 1;
    public static final int attrSet22Index2 = 2;
    public static final int attrSet22Index3 = 3;
    /**
     * Positions 3 to 9 of attrSet22 hold the consecutive values 2130969049 to 2130969055, so
     * attrSet22Index4 reads 2130969050. Outside that run a value does not follow from its
     * position: position 10 holds 2130969144.
     */
    public static final int attrSet22Index4 = 4;
    public static final int attrSet22Index5 = 5;
    public static final int attrSet22Index6 = 6;
    public static final int attrSet22Index7 = 7;
    public static final int attrSet22Index8 = 8;
    public static final int attrSet22Index9 = 9;
    public static final int attrSet22Index10 = 10;
    public static final int attrSet22Index11 = 11;
    public static final int attrSet22Index12 = 12;
    public static final int attrSet22Index13 = 13;
    public static final int attrSet22Index14 = 14;
    public static final int attrSet22Index15 = 15;
    /**
     * attrSet22Index16 is the last position of attrSet22 and reads 2130969542. A higher constant
     * would need an entry appended to the array first.
     */
    public static final int attrSet22Index16 = 16;
    /**
     * attrSet24 has 24 entries, at positions 0 to 23. Position 22 is the only one with no constant
     * in this group, and it holds 2130969576.
     */
    public static final int attrSet24Index0 = 0;
    public static final int attrSet24Index1 = 1;
    public static final int attrSet24Index2 = 2;
    public static final int attrSet24Index3 = 3;
    public static final int attrSet24Index4 = 4;
    public static final int attrSet24Index5 = 5;
    public static final int attrSet24Index6 = 6;
    public static final int attrSet24Index7 = 7;
    public static final int attrSet24Index8 = 8;
    public static final int attrSet24Index9 = 9;
    public static final int attrSet24Index10 = 10;
    public static final int attrSet24Index11 = 11;
    public static final int attrSet24Index12 = 12;
    public static final int attrSet24Index13 = 13;
    public static final int attrSet24Index14 = 14;
    public static final int attrSet24Index15 = 15;
    public static final int attrSet24Index16 = 16;
    public static final int attrSet24Index17 = 17;
    public static final int attrSet24Index18 = 18;
    public static final int attrSet24Index19 = 19;
    public static final int attrSet24Index20 = 20;
    public static final int attrSet24Index21 = 21;
    /**
     * The jump from Index21 to Index23 matches the unnamed position 22.
     * attrSet24[attrSet24Index21] is 2130969568, and attrSet24[attrSet24Index23] is 2130969580,
     * the array's last entry.
     */
    public static final int attrSet24Index23 = 23;
    /**
     * attrSet28 has 11 entries, but only its first position is named; attrSet28[attrSet28Index0]
     * is 2130968744.
     */
    public static final int attrSet28Index0 = 0;
    /**
     * attrSet30 has 42 entries. Positions 0 to 37 and 39 to 41 are named; position 38, which holds
     * 2130969576, is not.
     */
    public static final int attrSet30Index0 = 0;
    public static final int attrSet30Index1 = 1;
    public static final int attrSet30Index2 = 2;
    public static final int attrSet30Index3 = 3;
    public static final int attrSet30Index4 = 4;
    public static final int attrSet30Index5 = 5;
    public static final int attrSet30Index6 = 6;
    public static final int attrSet30Index7 = 7;
    public static final int attrSet30Index8 = 8;
    public static final int attrSet30Index9 = 9;
    public static final int attrSet30Index10 = 10;
    public static final int attrSet30Index11 = 11;
    public static final int attrSet30Index12 = 12;
    public static final int attrSet30Index13 = 13;
    public static final int attrSet30Index14 = 14;
    public static final int attrSet30Index15 = 15;
    public static final int attrSet30Index16 = 16;
    public static final int attrSet30Index17 = 17;
    public static final int attrSet30Index18 = 18;
    public static final int attrSet30Index19 = 19;
    public static final int attrSet30Index20 = 20;
    public static final int attrSet30Index21 = 21;
    public static final int attrSet30Index22 = 22;
    public static final int attrSet30Index23 = 23;
    public static final int attrSet30Index24 = 24;
    public static final int attrSet30Index25 = 25;
    public static final int attrSet30Index26 = 26;
    /**
     * Positions 25 to 31 of attrSet30 hold the consecutive values 2130968807 to 2130968813, so
     * attrSet30Index28 reads 2130968810.
     */
    public static final int attrSet30Index27 = 27;
    public static final int attrSet30Index28 = 28;
    public static final int attrSet30Index29 = 29;
    public static final int attrSet30Index30 = 30;
    public static final int attrSet30Index31 = 31;
    public static final int attrSet30Index32 = 32;
    public static final int attrSet30Index33 = 33;
    public static final int attrSet30Index34 = 34;
    public static final int attrSet30Index35 = 35;
    public static final int attrSet30Index36 = 36;
    public static final int attrSet30Index37 = 37;
    /**
     * Named positions resume after the unnamed 38: attrSet30Index39 reads 2130969586, and
     * attrSet30Index41 reads 2130969758, the last entry. If an element were removed from
     * attrSet30, attrSet30Index41 would throw ArrayIndexOutOfBoundsException. If an element were
     * inserted before position 41, the constant would read the former position 40, 2130969743.
     */
    public static final int attrSet30Index39 = 39;
    public static final int attrSet30Index40 = 40;
    public static final int attrSet30Index41 = 41;
    /**
     * attrSet33 holds two entries, and both are named: Index0 reads 2130968803 and Index1 reads
     * 2130968806.
     */
    public static final int attrSet33Index0 = 0;
    public static final int attrSet33Index1 = 1;
    /**
     * attrSet34Index1 reads 2130969358, the same value that attrSet108Index0 reads from the
     * one-element attrSet108. The two lookups agree only while both arrays keep that value.
     */
    public static final int attrSet34Index0 = 0;
    public static final int attrSet34Index1 = 1;
    public static final int attrSet34Index2 = 2;
    /**
     * attrSet49 and attrSet51 both start with 2130968684, so attrSet49Index0 and attrSet51Index0
     * read the same value from two separate arrays.
     */
    public static final int attrSet49Index0 = 0;
    public static final int attrSet49Index1 = 1;
    /**
     * attrSet50 has 17 entries. Positions 13 and 14, which hold 2130969568 and 2130969576, have no
     * constants.
     */
    public static final int attrSet50Index0 = 0;
    public static final int attrSet50Index1 = 1;
    public static final int attrSet50Index2 = 2;
    public static final int attrSet50Index3 = 3;
    public static final int attrSet50Index4 = 4;
    public static final int attrSet50Index5 = 5;
    public static final int attrSet50Index6 = 6;
    public static final int attrSet50Index7 = 7;
    public static final int attrSet50Index8 = 8;
    public static final int attrSet50Index9 = 9;
    public static final int attrSet50Index10 = 10;
    public static final int attrSet50Index11 = 11;
    public static final int attrSet50Index12 = 12;
    /**
     * After the gap at 13 and 14, attrSet50Index15 reads 2130969586 and attrSet50Index16 reads
     * 2130969846, the last entry; attrSet50Index12 reads 2130969545.
     */
    public static final int attrSet50Index15 = 15;
    public static final int attrSet50Index16 = 16;
    /**
     * attrSet51 has a single entry, so Index0 is its only valid position, and any other index
     * throws.
     */
    public static final int attrSet51Index0 = 0;
    /**
     * attrSet55 has three entries, all named; Index2 reads 2130969114.
     */
    public static final int attrSet55Index0 = 0;
    public static final int attrSet55Index1 = 1;
    public static final int attrSet55Index2 = 2;
    /**
     * attrSet61 has 8 entries, and only positions 3 to 5 are named; they read 2130969475,
     * 2130969477 and 2130969478. Positions 0 to 2, 6 and 7 have no constants here.
     */
    public static final int attrSet61Index3 = 3;
    public static final int attrSet61Index4 = 4;
    public static final int attrSet61Index5 = 5;
    /**
     * attrSet72 has five entries, with positions 0 to 4 all named; Index4 reads 2130968661.
     */
    public static final int attrSet72Index0 = 0;
    public static final int attrSet72Index1 = 1;
    public static final int attrSet72Index2 = 2;
    public static final int attrSet72Index3 = 3;
    public static final int attrSet72Index4 = 4;
    /**
     * attrSet74 has seven entries, all named; Index0 reads 16843296 and Index6 reads 2130969596.
     */
    public static final int attrSet74Index0 = 0;
    public static final int attrSet74Index1 = 1;
    public static final int attrSet74Index2 = 2;
    public static final int attrSet74Index3 = 3;
    public static final int attrSet74Index4 = 4;
    public static final int attrSet74Index5 = 5;
    public static final int attrSet74Index6 = 6;
    /**
     * attrSet75 has 22 entries. Positions 0 to 16 and 19 to 21 are named; positions 17 and 18,
     * which hold 2130969568 and 2130969576, are not.
     */
    public static final int attrSet75Index0 = 0;
    public static final int attrSet75Index1 = 1;
    public static final int attrSet75Index2 = 2;
    public static final int attrSet75Index3 = 3;
    public static final int attrSet75Index4 = 4;
    public static final int attrSet75Index5 = 5;
    public static final int attrSet75Index6 = 6;
    public static final int attrSet75Index7 = 7;
    public static final int attrSet75Index8 = 8;
    public static final int attrSet75Index9 = 9;
    public static final int attrSet75Index10 = 10;
    public static final int attrSet75Index11 = 11;
    public static final int attrSet75Index12 = 12;
    public static final int attrSet75Index13 = 13;
    public static final int attrSet75Index14 = 14;
    public static final int attrSet75Index15 = 15;
    public static final int attrSet75Index16 = 16;
    /**
     * attrSet75Index19 reads 2130969643, and attrSet75Index21 reads 2130969807, the last entry of
     * attrSet75.
     */
    public static final int attrSet75Index19 = 19;
    public static final int attrSet75Index20 = 20;
    public static final int attrSet75Index21 = 21;
    /**
     * attrSet76 has four entries, all named; Index0 reads 16842766 and Index3 reads 2130969599.
     */
    public static final int attrSet76Index0 = 0;
    public static final int attrSet76Index1 = 1;
    public static final int attrSet76Index2 = 2;
    public static final int attrSet76Index3 = 3;
    /**
     * attrSet77 has 11 entries. Neither position 0 (16843277) nor position 6 (2130969460) has a
     * constant; attrSet77Index1 reads 2130968661.
     */
    public static final int attrSet77Index1 = 1;
    public static final int attrSet77Index2 = 2;
    public static final int attrSet77Index3 = 3;
    public static final int attrSet77Index4 = 4;
    public static final int attrSet77Index5 = 5;
    /**
     * After the unnamed position 6, attrSet77Index7 reads 2130969529, and attrSet77Index10 reads
     * 2130969878, the last entry.
     */
    public static final int attrSet77Index7 = 7;
    public static final int attrSet77Index8 = 8;
    public static final int attrSet77Index9 = 9;
    public static final int attrSet77Index10 = 10;
    /**
     * attrSet78 has ten entries, all named, from Index0 reading 16843191 to Index9 reading
     * 2130969214.
     */
    public static final int attrSet78Index0 = 0;
    public static final int attrSet78Index1 = 1;
    public static final int attrSet78Index2 = 2;
    public static final int attrSet78Index3 = 3;
    public static final int attrSet78Index4 = 4;
    public static final int attrSet78Index5 = 5;
    public static final int attrSet78Index6 = 6;
    public static final int attrSet78Index7 = 7;
    public static final int attrSet78Index8 = 8;
    public static final int attrSet78Index9 = 9;
    /**
     * attrSet80 has 11 entries; position 5, which holds 2130968734, is the only one without a
     * constant here.
     */
    public static final int attrSet80Index0 = 0;
    public static final int attrSet80Index1 = 1;
    public static final int attrSet80Index2 = 2;
    public static final int attrSet80Index3 = 3;
    public static final int attrSet80Index4 = 4;
    /**
     * Position 5 of attrSet80 is left out rather than renumbered, so every later name still
     * matches its position; attrSet80Index6 reads 2130968755.
     */
    public static final int attrSet80Index6 = 6;
    public static final int attrSet80Index7 = 7;
    public static final int attrSet80Index8 = 8;
    public static final int attrSet80Index9 = 9;
    /**
     * attrSet80Index10 reads 2130969848. attrSet83Index1 reads the same value, and attrSet128
     * holds it as its only entry.
     */
    public static final int attrSet80Index10 = 10;
    /**
     * Both values in attrSet83 also occur in attrSet80. attrSet83Index0 reads 2130968734, which
     * attrSet80 keeps at its unnamed position 5.
     */
    public static final int attrSet83Index0 = 0;
    public static final int attrSet83Index1 = 1;
    /**
     * attrSet84 holds only 2130969568 and 2130969576 and names both positions. attrSet50,
     * attrSet75 and attrSet133 hold the same pair at positions that have no constants.
     */
    public static final int attrSet84Index0 = 0;
    public static final int attrSet84Index1 = 1;
    /**
     * attrSet86 and attrSet87 differ only at position 0 (16843958 against 16842804). Positions 1
     * and 2 hold 16844159 and 2130969304 in both, so Index1 and Index2 read equal values from
     * either array.
     */
    public static final int attrSet86Index0 = 0;
    public static final int attrSet86Index1 = 1;
    public static final int attrSet86Index2 = 2;
    public static final int attrSet87Index0 = 0;
    public static final int attrSet87Index1 = 1;
    public static final int attrSet87Index2 = 2;
    /**
     * attrSet89 has five entries, all named; Index2 reads 2130969454.
     */
    public static final int attrSet89Index0 = 0;
    public static final int attrSet89Index1 = 1;
    public static final int attrSet89Index2 = 2;
    public static final int attrSet89Index3 = 3;
    public static final int attrSet89Index4 = 4;
    /**
     * attrSet108 and attrSet113 each have a single entry, so Index0 is their only valid position;
     * attrSet113Index0 reads 2130968691.
     */
    public static final int attrSet108Index0 = 0;
    /**
     * attrSet111 has 12 entries, but only position 0, which holds 16842948, is named.
     */
    public static final int attrSet111Index0 = 0;
    public static final int attrSet113Index0 = 0;
    /**
     * attrSet116 has ten entries, all named. Its values skip 2130968922, so from Index5 on a value
     * cannot be found by adding the position to the first entry: attrSet116Index5 reads
     * 2130968923, not 2130968922.
     */
    public static final int attrSet116Index0 = 0;
    public static final int attrSet116Index1 = 1;
    public static final int attrSet116Index2 = 2;
    public static final int attrSet116Index3 = 3;
    public static final int attrSet116Index4 = 4;
    public static final int attrSet116Index5 = 5;
    public static final int attrSet116Index6 = 6;
    public static final int attrSet116Index7 = 7;
    public static final int attrSet116Index8 = 8;
    public static final int attrSet116Index9 = 9;
    /**
     * attrSet118 has eight entries, and only positions 2 to 6 are named. Index2 reads 16843840 and
     * Index6 reads 2130969568; position 7 holds 2130969576 and has no constant.
     */
    public static final int attrSet118Index2 = 2;
    public static final int attrSet118Index3 = 3;
    public static final int attrSet118Index4 = 4;
    public static final int attrSet118Index5 = 5;
    public static final int attrSet118Index6 = 6;
    /**
     * attrSet121 has ten entries, all named. Here the pair 2130969568 and 2130969576 sits at
     * positions 8 and 9, and both have constants.
     */
    public static final int attrSet121Index0 = 0;
    public static final int attrSet121Index1 = 1;
    public static final int attrSet121Index2 = 2;
    public static final int attrSet121Index3 = 3;
    public static final int attrSet121Index4 = 4;
    public static final int attrSet121Index5 = 5;
    public static final int attrSet121Index6 = 6;
    public static final int attrSet121Index7 = 7;
    public static final int attrSet121Index8 = 8;
    public static final int attrSet121Index9 = 9;
    /**
     * attrSet131 has 16 entries. Positions 11 (16844165), 13 (2130969110) and 15 (2130969753) have
     * no constants.
     */
    public static final int attrSet131Index0 = 0;
    public static final int attrSet131Index1 = 1;
    public static final int attrSet131Index2 = 2;
    public static final int attrSet131Index3 = 3;
    public static final int attrSet131Index4 = 4;
    public static final int attrSet131Index5 = 5;
    public static final int attrSet131Index6 = 6;
    public static final int attrSet131Index7 = 7;
    public static final int attrSet131Index8 = 8;
    public static final int attrSet131Index9 = 9;
    public static final int attrSet131Index10 = 10;
    /**
     * Past the unnamed position 11, attrSet131Index12 reads 2130969101, and attrSet131Index14
     * reads 2130969698.
     */
    public static final int attrSet131Index12 = 12;
    public static final int attrSet131Index14 = 14;
    /**
     * attrSet132 has one entry, 2130969748, so position 0 is its only valid position.
     */
    public static final int attrSet132Index0 = 0;
    /**
     * At 74 entries, attrSet133 is the largest array with named positions. Positions 0 to 61 and
     * 64 to 73 are named; positions 62 and 63 hold 2130969568 and 2130969576.
     */
    public static final int attrSet133Index0 = 0;
    public static final int attrSet133Index1 = 1;
    public static final int attrSet133Index2 = 2;
    public static final int attrSet133Index3 = 3;
    public static final int attrSet133Index4 = 4;
    public static final int attrSet133Index5 = 5;
    public static final int attrSet133Index6 = 6;
    public static final int attrSet133Index7 = 7;
    public static final int attrSet133Index8 = 8;
    public static final int attrSet133Index9 = 9;
    public static final int attrSet133Index10 = 10;
    public static final int attrSet133Index11 = 11;
    public static final int attrSet133Index12 = 12;
    public static final int attrSet133Index13 = 13;
    public static final int attrSet133Index14 = 14;
    public static final int attrSet133Index15 = 15;
    public static final int attrSet133Index16 = 16;
    /**
     * attrSet133Index17 reads 2130968717, the last value of the consecutive run 2130968707 to
     * 2130968717 that fills positions 7 to 17.
     */
    public static final int attrSet133Index17 = 17;
    public static final int attrSet133Index18 = 18;
    public static final int attrSet133Index19 = 19;
    public static final int attrSet133Index20 = 20;
    public static final int attrSet133Index21 = 21;
    public static final int attrSet133Index22 = 22;
    public static final int attrSet133Index23 = 23;
    public static final int attrSet133Index24 = 24;
    public static final int attrSet133Index25 = 25;
    public static final int attrSet133Index26 = 26;
    public static final int attrSet133Index27 = 27;
    public static final int attrSet133Index28 = 28;
    public static final int attrSet133Index29 = 29;
    public static final int attrSet133Index30 = 30;
    public static final int attrSet133Index31 = 31;
    public static final int attrSet133Index32 = 32;
    public static final int attrSet133Index33 = 33;
    public static final int attrSet133Index34 = 34;
    public static final int attrSet133Index35 = 35;
    public static final int attrSet133Index36 = 36;
    public static final int attrSet133Index37 = 37;
    public static final int attrSet133Index38 = 38;
    public static final int attrSet133Index39 = 39;
    public static final int attrSet133Index40 = 40;
    public static final int attrSet133Index41 = 41;
    public static final int attrSet133Index42 = 42;
    public static final int attrSet133Index43 = 43;
    public static final int attrSet133Index44 = 44;
    public static final int attrSet133Index45 = 45;
    public static final int attrSet133Index46 = 46;
    public static final int attrSet133Index47 = 47;
    public static final int attrSet133Index48 = 48;
    public static final int attrSet133Index49 = 49;
    public static final int attrSet133Index50 = 50;
    public static final int attrSet133Index51 = 51;
    public static final int attrSet133Index52 = 52;
    public static final int attrSet133Index53 = 53;
    public static final int attrSet133Index54 = 54;
    public static final int attrSet133Index55 = 55;
    public static final int attrSet133Index56 = 56;
    public static final int attrSet133Index57 = 57;
    public static final int attrSet133Index58 = 58;
    public static final int attrSet133Index59 = 59;
    public static final int attrSet133Index60 = 60;
    public static final int attrSet133Index61 = 61;
    /**
     * Naming resumes at 64: attrSet133Index64 reads 2130969623, the first value of the run
     * 2130969623 to 2130969629 at positions 64 to 70.
     */
    public static final int attrSet133Index64 = 64;
    public static final int attrSet133Index65 = 65;
    public static final int attrSet133Index66 = 66;
    public static final int attrSet133Index67 = 67;
    public static final int attrSet133Index68 = 68;
    public static final int attrSet133Index69 = 69;
    public static final int attrSet133Index70 = 70;
    public static final int attrSet133Index71 = 71;
    public static final int attrSet133Index72 = 72;
    /**
     * attrSet133Index73 reads 2130969658, the last entry. Because the constant is inlined, code
     * compiled against it keeps using 73 after attrSet133 is shortened, and it then throws at run
     * time instead of failing to compile.
     */
    public static final int attrSet133Index73 = 73;
    /**
     * attrSet134 has three entries, all named; Index0 reads 16842804, and attrSet87 holds the same
     * value at position 0.
     */
    public static final int attrSet134Index0 = 0;
    public static final int attrSet134Index1 = 1;
    public static final int attrSet134Index2 = 2;
    /**
     * final on these array fields fixes only the reference, not the elements, and the fields are
     * static, so one element array per field is shared by all code using the class. attrSet1 has
     * 29 entries and no position constants, so code that reads it must use literal indexes or scan
     * it.
     */
    public static final int[] attrSet1 = {2130968652, 2130968659, 2130968660, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968945, 2130968968, 2130968969, 2130969001, 2130969135, 2130969143, 2130969149, 2130969150, 2130969154, 2130969173, 2130969196, 2130969322, 2130969455, 2130969512, 2130969520, 2130969521, 2130969651, 2130969655, 2130969792, 2130969806};
    /**
     * attrSet2 and attrSet3 each hold one value, so index 0 is their only valid position.
     */
    public static final int[] attrSet2 = {16842931};
    public static final int[] attrSet3 = {16843071};
    /**
     * attrSet4 is empty, so its length is 0 and any index throws ArrayIndexOutOfBoundsException.
     * attrSet14 is also empty, but each new int[0] creates a distinct array, so attrSet4 ==
     * attrSet14 is false.
     */
    public static final int[] attrSet4 = new int[0];
    /**
     * attrSet5 starts with 2130968652 and 2130968659, the same first two values as attrSet1, but
     * it is a separate array of six entries.
     */
    public static final int[] attrSet5 = {2130968652, 2130968659, 2130968814, 2130969135, 2130969655, 2130969806};
    public static final int[] attrSet6 = {2130969030, 2130969180};
    public static final int[] attrSet7 = {16842994, 2130968727, 2130968730, 2130969311, 2130969312, 2130969450, 2130969589, 2130969597};
    /**
     * attrSet8 and attrSet124 list the same six values in the same order, yet they are separate
     * objects. Arrays.equals on them returns true while == returns false, and a write to one
     * leaves the other unchanged.
     */
    public static final int[] attrSet8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrSet9 = {16842960, 16843161};
    public static final int[] attrSet10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] attrSet11 = {16842964, 16843919, 16844096, 2130969001, 2130969031, 2130969300, 2130969301, 2130969302, 2130969641};
    public static final int[] attrSet12 = {2130969632, 2130969633, 2130969637, 2130969638};
    public static final int[] attrSet13 = {2130969296, 2130969297, 2130969298};
    public static final int[] attrSet14 = new int[0];
    public static final int[] attrSet15 = {16843033, 2130969619, 2130969789, 2130969790};
    public static final int[] attrSet16 = {16843074, 2130969783, 2130969784, 2130969785};
    public static final int[] attrSet17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] attrSet18 = {16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968981, 2130968982, 2130968983, 2130968984, 2130968986, 2130968987, 2130968988, 2130968989, 2130969005, 2130969065, 2130969101, 2130969110, 2130969224, 2130969304, 2130969698, 2130969753};
    /**
     * Like attrSet1, attrSet30 and attrSet133, attrSet19 lists its values in ascending order. The
     * position constants above depend on the exact order of their arrays, so reordering an array
     * that has them would make each constant read a different entry.
     */
    public static final int[] attrSet19 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968620, 2130968621, 2130968622, 2130968623, 2130968643, 2130968700, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968732, 2130968733, 2130968760, 2130968771, 2130968827, 2130968828, 2130968829, 2130968831, 2130968832, 2130968833, 2130968834, 2130968859, 2130968861, 2130968883, 2130968914, 2130968965, 2130968966, 2130968967, 2130968971, 2130968976, 2130968994, 2130968995, 2130968998, 2130968999, 2130969000, 2130969149, 2130969167, 2130969307, 2130969308, 2130969309, 2130969310, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969483, 2130969484, 2130969485, 2130969511, 2130969513, 2130969528, 2130969530, 2130969531, 2130969532, 2130969559, 2130969562, 2130969563, 2130969564, 2130969607, 2130969608, 2130969662, 2130969721, 2130969723, 2130969724, 2130969725, 2130969727, 2130969728, 2130969729, 2130969730, 2130969741, 2130969742, 2130969809, 2130969810, 2130969812, 2130969813, 2130969852, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875};
    public static final int[] attrSet20 = {2130968641, 2130968653, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130969151, 2130969152, 2130969223, 2130969380, 2130969384, 2130969462, 2130969464, 2130969850, 2130969851};
    public static final int[] attrSet21 = {16843065, 2130969140, 2130969174, 2130969179, 2130969394, 2130969581, 2130969583, 2130969821, 2130969824, 2130969831};
    /**
     * attrSet22 is the array that the first group of position constants points into. Its 17
     * entries match the 17 constants attrSet22Index0 to attrSet22Index16.
     */
    public static final int[] attrSet22 = {2130968619, 2130968661, 2130969001, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969144, 2130969389, 2130969454, 2130969475, 2130969477, 2130969478, 2130969542};
    public static final int[] attrSet23 = {16843072, 2130968889, 2130969190, 2130969568, 2130969576};
    /**
     * The first three entries of attrSet24 (16843039, 16843040 and 16843840) are also the first
     * three entries of attrSet118. So attrSet118Index2 and attrSet24Index2 both read 16843840.
     */
    public static final int[] attrSet24 = {16843039, 16843040, 16843840, 2130968661, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968692, 2130968693, 2130968694, 2130968695, 2130969117, 2130969327, 2130969328, 2130969329, 2130969475, 2130969477, 2130969478, 2130969482, 2130969568, 2130969576, 2130969580};
    public static final int[] attrSet25 = {2130968624};
    public static final int[] attrSet26 = {2130969527, 2130969579};
    public static final int[] attrSet27 = {16843071, 16843072, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742, 2130968905, 2130968906, 2130968908, 2130968909, 2130968911};
    /**
     * attrSet28 holds the consecutive values 2130968744 to 2130968754, eleven entries, and only
     * the first of them is named.
     */
    public static final int[] attrSet28 = {2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754};
    public static final int[] attrSet29 = {16843016, 2130968757, 2130968758, 2130968759};
    /**
     * The constants for attrSet30 assume its present order and length. Inserting or removing an
     * entry before position 41 shifts every named position after that point.
     */
    public static final int[] attrSet30 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968763, 2130968764, 2130968768, 2130968769, 2130968772, 2130968773, 2130968774, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968787, 2130968788, 2130968789, 2130968791, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130969017, 2130969141, 2130969155, 2130969159, 2130969545, 2130969568, 2130969576, 2130969586, 2130969743, 2130969758};
    public static final int[] attrSet31 = {2130968762, 2130968783, 2130968784, 2130968785, 2130969565, 2130969598, 2130969599};
    public static final int[] attrSet32 = {2130969175, 2130969177, 2130969178};
    public static final int[] attrSet33 = {2130968803, 2130968806};
    public static final int[] attrSet34 = {2130968804, 2130969358, 2130969566};
    public static final int[] attrSet35 = {2130968818, 2130968819, 2130968820, 2130968912, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969048, 2130969112, 2130969383, 2130969553, 2130969555, 2130969642, 2130969792, 2130969794, 2130969795, 2130969802, 2130969805, 2130969808};
    public static final int[] attrSet36 = {2130969234, 2130969235};
    public static final int[] attrSet37 = {16843173, 16843551, 16844359, 2130968625, 2130969219};
    public static final int[] attrSet38 = {16843015, 2130968724, 2130968734, 2130968735};
    /**
     * attrSet39, attrSet40 and attrSet42 share long runs of values, but they differ in length and
     * in which values they omit; for example, attrSet42 lacks 2130969254, which attrSet39 holds. A
     * position that is valid in one of these arrays therefore does not reach the same value in
     * another.
     */
    public static final int[] attrSet39 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968681, 2130968682, 2130968683, 2130968756, 2130968894, 2130968895, 2130968980, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969131, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969444, 2130969445, 2130969491, 2130969498, 2130969504, 2130969522, 2130969523, 2130969524, 2130969834, 2130969836, 2130969838, 2130969857};
    public static final int[] attrSet40 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968681, 2130968682, 2130968683, 2130968756, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968891, 2130968894, 2130968895, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969131, 2130969228, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969295, 2130969299};
    public static final int[] attrSet41 = {2130968897, 2130969503};
    public static final int[] attrSet42 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968681, 2130968682, 2130968683, 2130968756, 2130968890, 2130968894, 2130968895, 2130968963, 2130968980, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969131, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969444, 2130969445, 2130969491, 2130969498, 2130969504, 2130969524, 2130969630, 2130969836, 2130969838};
    public static final int[] attrSet43 = {2130969218, 2130969640};
    public static final int[] attrSet44 = {16842931, 2130969231, 2130969232, 2130969233, 2130969282, 2130969292, 2130969293};
    public static final int[] attrSet45 = {2130968640, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968946, 2130968947, 2130968948, 2130969391};
    public static final int[] attrSet46 = {2130968638, 2130968639, 2130968680, 2130968826, 2130968985, 2130969116, 2130969606, 2130969764};
    /**
     * attrSet47 holds only 2130969001. The same value sits at position 2 of attrSet22 and position
     * 4 of attrSet50, which attrSet22Index2 and attrSet50Index4 name.
     */
    public static final int[] attrSet47 = {2130969001};
    public static final int[] attrSet48 = {2130968817, 2130969001, 2130969041, 2130969042, 2130969141, 2130969586, 2130969590};
    public static final int[] attrSet49 = {2130968684, 2130968685};
    /**
     * attrSet50 and attrSet76 both begin with 16842766, so attrSet50Index0 and attrSet76Index0
     * read the same value.
     */
    public static final int[] attrSet50 = {16842766, 2130968661, 2130968662, 2130968699, 2130969001, 2130969017, 2130969056, 2130969057, 2130969141, 2130969153, 2130969382, 2130969518, 2130969545, 2130969568, 2130969576, 2130969586, 2130969846};
    public static final int[] attrSet51 = {2130968684};
    public static final int[] attrSet52 = {2130969207, 2130969305};
    public static final int[] attrSet53 = {2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108};
    public static final int[] attrSet54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969100, 2130969109, 2130969110, 2130969111, 2130969843};
    public static final int[] attrSet55 = {16843017, 16843264, 2130969114};
    public static final int[] attrSet56 = {16842755, 16842960, 16842961};
    public static final int[] attrSet57 = {16842755, 16842961};
    public static final int[] attrSet58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrSet59 = {16843173, 16844052};
    public static final int[] attrSet60 = {2130968627, 2130968696, 2130968718, 2130968913, 2130968934, 2130969168, 2130969169, 2130969170, 2130969171, 2130969473, 2130969547, 2130969548, 2130969550, 2130969859};
    /**
     * attrSet61's first three entries, 2130969327 to 2130969329, also sit at positions 14 to 16 of
     * attrSet24. The values at its named positions 3 to 5 match positions 17 to 19 of attrSet24.
     */
    public static final int[] attrSet61 = {2130969327, 2130969328, 2130969329, 2130969475, 2130969477, 2130969478, 2130969480, 2130969482};
    public static final int[] attrSet62 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968938, 2130969115, 2130969444, 2130969446, 2130969834, 2130969836, 2130969838};
    public static final int[] attrSet63 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968938, 2130969115, 2130969444, 2130969446, 2130969836, 2130969838, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865};
    public static final int[] attrSet64 = {2130968938, 2130968980, 2130969115, 2130969216, 2130969446, 2130969491, 2130969493, 2130969494, 2130969495, 2130969496, 2130969600, 2130969836};
    public static final int[] attrSet65 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968938, 2130969115, 2130969444, 2130969446, 2130969836, 2130969838, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864};
    public static final int[] attrSet66 = {2130969115, 2130969446, 2130969447, 2130969448, 2130969465, 2130969467, 2130969468, 2130969840, 2130969841, 2130969842, 2130969854, 2130969855, 2130969856};
    public static final int[] attrSet67 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968681, 2130968682, 2130968683, 2130968756, 2130968894, 2130968895, 2130969131, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969381, 2130969386, 2130969393, 2130969397};
    public static final int[] attrSet68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968969, 2130968974, 2130969387, 2130969584};
    public static final int[] attrSet69 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] attrSet70 = {2130969172, 2130969176, 2130969830};
    public static final int[] attrSet71 = {16843436, 16843437};
    public static final int[] attrSet72 = {2130968654, 2130968655, 2130968656, 2130968657, 2130968661};
    public static final int[] attrSet73 = {2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335};
    public static final int[] attrSet74 = {16843296, 16843916, 2130968993, 2130969593, 2130969594, 2130969595, 2130969596};
    /**
     * attrSet75 holds 16843191 to 16843194 at positions 1 to 4, and attrSet78 holds the same
     * values at positions 0 to 3. So attrSet75Index1 and attrSet78Index0 read the same value.
     */
    public static final int[] attrSet75 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968922, 2130969001, 2130969154, 2130969156, 2130969157, 2130969158, 2130969160, 2130969161, 2130969545, 2130969568, 2130969576, 2130969643, 2130969644, 2130969807};
    public static final int[] attrSet76 = {16842766, 2130968761, 2130969565, 2130969599};
    public static final int[] attrSet77 = {16843277, 2130968661, 2130968951, 2130968952, 2130968953, 2130968954, 2130969460, 2130969529, 2130969876, 2130969877, 2130969878};
    public static final int[] attrSet78 = {16843191, 16843192, 16843193, 16843194, 2130969188, 2130969200, 2130969201, 2130969208, 2130969209, 2130969214};
    public static final int[] attrSet79 = {16843237, 2130968739, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768, 2130969545, 2130969568, 2130969576, 2130969634, 2130969643, 2130969644};
    /**
     * attrSet80 begins with 16843015 and 2130968724, as attrSet38 does, but the two arrays diverge
     * from position 2.
     */
    public static final int[] attrSet80 = {16843015, 2130968724, 2130968726, 2130968728, 2130968729, 2130968734, 2130968755, 2130968770, 2130969019, 2130969026, 2130969848};
    public static final int[] attrSet81 = {2130969635, 2130969636};
    public static final int[] attrSet82 = {2130968970, 2130968972, 2130968973, 2130968975, 2130969225};
    public static final int[] attrSet83 = {2130968734, 2130969848};
    public static final int[] attrSet84 = {2130969568, 2130969576};
    public static final int[] attrSet85 = {2130969768, 2130969769, 2130969770, 2130969771, 2130969825, 2130969826, 2130969827};
    public static final int[] attrSet86 = {16843958, 16844159, 2130969304};
    public static final int[] attrSet87 = {16842804, 16844159, 2130969304};
    public static final int[] attrSet88 = {2130968661, 2130968805, 2130969217};
    public static final int[] attrSet89 = {2130969323, 2130969325, 2130969454, 2130969652, 2130969793};
    public static final int[] attrSet90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrSet91 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968626, 2130968898, 2130969160, 2130969161, 2130969463, 2130969582, 2130969815};
    public static final int[] attrSet92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969517, 2130969645};
    public static final int[] attrSet93 = {2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403};
    public static final int[] attrSet94 = {2130968629, 2130968632, 2130968980, 2130969443, 2130969445, 2130969491, 2130969522, 2130969523, 2130969524, 2130969836};
    public static final int[] attrSet95 = {2130969466, 2130969469};
    public static final int[] attrSet96 = {2130968635, 2130968935, 2130969228, 2130969404, 2130969444, 2130969587};
    public static final int[] attrSet97 = {2130968955, 2130969229};
    public static final int[] attrSet98 = {2130969695, 2130969696, 2130969697};
    public static final int[] attrSet99 = {16843093, 16843097, 16843173, 2130969326, 2130969568};
    public static final int[] attrSet100 = {2130968615, 2130968661, 2130969001, 2130969186, 2130969187, 2130969192, 2130969193, 2130969197, 2130969198, 2130969199, 2130969211, 2130969212, 2130969213, 2130969214, 2130969222, 2130969388};
    public static final int[] attrSet101 = {2130969134, 2130969195, 2130969390, 2130969475, 2130969480, 2130969482, 2130969568, 2130969576};
    public static final int[] attrSet102 = {16842931, 16842964, 16842973, 16843039, 2130968702, 2130968972, 2130968973, 2130968991, 2130969001, 2130969134, 2130969187, 2130969189, 2130969191, 2130969192, 2130969193, 2130969194, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969210, 2130969212, 2130969214, 2130969215, 2130969388, 2130969568, 2130969576, 2130969646, 2130969647, 2130969648, 2130969649, 2130969816};
    public static final int[] attrSet103 = {2130968802, 2130969693};
    public static final int[] attrSet104 = {2130968642, 2130968977, 2130968978, 2130968979, 2130969303, 2130969377, 2130969385, 2130969449, 2130969458, 2130969471, 2130969546, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969817, 2130969818, 2130969819};
    public static final int[] attrSet105 = {16843126, 16843465, 2130969472};
    public static final int[] attrSet106 = {2130969631};
    public static final int[] attrSet107 = {16842972, 16843551, 2130969270, 2130969444, 2130969857};
    public static final int[] attrSet108 = {2130969358};
    public static final int[] attrSet109 = {2130969395, 2130969849};
    public static final int[] attrSet110 = {2130969474, 2130969481};
    public static final int[] attrSet111 = {16842948, 16842987, 16842993, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969230, 2130969544, 2130969605, 2130969620};
    public static final int[] attrSet112 = {2130969181};
    public static final int[] attrSet113 = {2130968691};
    public static final int[] attrSet114 = {16842804, 16843087, 16843088, 2130968661, 2130968956, 2130968959, 2130969001, 2130969113, 2130969142, 2130969454, 2130969643, 2130969644, 2130969791};
    public static final int[] attrSet115 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968630, 2130968631, 2130968644, 2130968651, 2130968661, 2130968807, 2130968888, 2130968958, 2130969118, 2130969134, 2130969142, 2130969162, 2130969227, 2130969525, 2130969526, 2130969556, 2130969557, 2130969558, 2130969650, 2130969659, 2130969847, 2130969858};
    public static final int[] attrSet116 = {2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927};
    public static final int[] attrSet117 = {2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130969568, 2130969576, 2130969643, 2130969644};
    public static final int[] attrSet118 = {16843039, 16843040, 16843840, 2130968661, 2130968686, 2130968916, 2130969568, 2130969576};
    public static final int[] attrSet119 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969132, 2130969133, 2130969220, 2130969221, 2130969396, 2130969765, 2130969766, 2130969767, 2130969772, 2130969773, 2130969774, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969786, 2130969787, 2130969788, 2130969821, 2130969822, 2130969823, 2130969828, 2130969829, 2130969830};
    public static final int[] attrSet120 = {2130969602, 2130969603, 2130969604};
    public static final int[] attrSet121 = {16843039, 2130968613, 2130968633, 2130968658, 2130968661, 2130968662, 2130969001, 2130969378, 2130969568, 2130969576};
    public static final int[] attrSet122 = {16842930, 16843126, 16843131, 16843362, 2130969512};
    public static final int[] attrSet123 = {16842960, 2130968896};
    /**
     * attrSet124 repeats attrSet8 exactly, so attrSet124[i] equals attrSet8[i] for each i from 0
     * to 5 as long as neither array is written.
     */
    public static final int[] attrSet124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrSet125 = {16843161};
    public static final int[] attrSet126 = {2130968960};
    public static final int[] attrSet127 = {16843044, 16843045, 16843074, 2130969588, 2130969613, 2130969660, 2130969661, 2130969663, 2130969775, 2130969776, 2130969777, 2130969820, 2130969832, 2130969833};
    public static final int[] attrSet128 = {2130969848};
    public static final int[] attrSet129 = {16842754, 16842994, 16843087};
    public static final int[] attrSet130 = {2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969687, 2130969688, 2130969690, 2130969691, 2130969692};
    /**
     * attrSet131 has 16 entries, at positions 0 to 15. Only positions 0 to 10, 12 and 14 have
     * constants.
     */
    public static final int[] attrSet131 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969101, 2130969110, 2130969698, 2130969753};
    public static final int[] attrSet132 = {2130969748};
    /**
     * attrSet133 keeps the pair 2130969568 and 2130969576 at positions 62 and 63, its only two
     * positions without constants. Any entry inserted before them shifts every named position from
     * 64 upward.
     */
    public static final int[] attrSet133 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968936, 2130968937, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969027, 2130969028, 2130969032, 2130969136, 2130969137, 2130969138, 2130969139, 2130969145, 2130969146, 2130969147, 2130969148, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969500, 2130969501, 2130969502, 2130969514, 2130969515, 2130969516, 2130969568, 2130969576, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969656, 2130969657, 2130969658};
    public static final int[] attrSet134 = {16842804, 2130969015, 2130969016};
    public static final int[] attrSet135 = {16842927, 16843072, 2130968725, 2130968815, 2130968816, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130969322, 2130969324, 2130969379, 2130969388, 2130969452, 2130969453, 2130969512, 2130969651, 2130969653, 2130969654, 2130969792, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969803, 2130969804};
    public static final int[] attrSet136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661, 2130969585};
    public static final int[] attrSet137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969834};
    public static final int[] attrSet138 = {16842960, 2130968650, 2130968892, 2130968893, 2130968996, 2130969229, 2130969441, 2130969491, 2130969621, 2130969835, 2130969837};
    public static final int[] attrSet139 = {2130968896, 2130969538, 2130969539, 2130969540, 2130969541};
    public static final int[] attrSet140 = {16842752, 16842970, 2130969476, 2130969479, 2130969763};
    public static final int[] attrSet141 = {16842964, 2130968661, 2130968662};
    /**
     * attrSet142 holds only 16842948, the value that attrSet111Index0 reads from position 0 of
     * attrSet111.
     */
    public static final int[] attrSet142 = {16842948};
    /**
     * attrSet143 is the last array; it has three entries and no position constants, so index 0 to
     * 2 are its only valid positions.
     */
    public static final int[] attrSet143 = {16842960, 16842994, 16842995};

}
