/*
 * Declares integer arrays as public static final fields and fills each one exactly once in the
 * static initializer, which runs when the class is first initialized. Every array holds distinct
 * values in strictly ascending order, and many values recur across arrays, so a single value does
 * not identify one array. The fields are final but the arrays are not, so writing into an element
 * changes it for every reader.
 */
package sr.daiv.sls.fr;

public final class StyleableIds {

    /**
     * Every field declared here must be assigned exactly once in the static block below or the
     * class won't compile, so a new field needs a matching assignment there.
     */
    public static final int[] attrSetA;
    public static final int[] attrSetB;
    public static final int[] attrSetC;
    public static final int[] attrSetD;
    public static final int[] attrSetE;
    public static final int[] attrSetF;
    public static final int[] attrSetG;
    public static final int[] attrSetH;
    public static final int[] attrSetI;
    public static final int[] attrSetJ;
    public static final int[] attrSetK;
    public static final int[] attrSetL;
    public static final int[] attrSetM;
    public static final int[] attrSetN;
    public static final int[] attrSetO;
    public static final int[] attrSetP;
    public static final int[] attrSetQ;
    public static final int[] attrSetR;
    public static final int[] attrSetS;
    public static final int[] attrSetT;
    public static final int[] attrSetU;
    public static final int[] attrSetV;
    public static final int[] attrSetW;
    public static final int[] attrSetX;
    public static final int[] attrSetY;
    public static final int[] attrSetZ;
    public static final int[] attrSetA_TypedArray;
    public static final int[] attrSetB_TypedArray;
    public static final int[] attrSetC_TypedArray;
    public static final int[] attrSetD_TypedArray;
    public static final int[] attrSetE_TypedArray;
    public static final int[] attrSetF_TypedArray;
    public static final int[] attrSetG_TypedArray;
    public static final int[] attrSetH_TypedArray;
    public static final int[] attrSetI_TypedArray;
    public static final int[] attrSetJ_TypedArray;
    public static final int[] attrSetK_TypedArray;
    public static final int[] attrSetL_TypedArray;
    public static final int[] attrSetM_TypedArray;
    public static final int[] attrSetN_TypedArray;
    public static final int[] attrSetO_TypedArray;
    public static final int[] attrSetP_TypedArray;
    public static final int[] attrSetQ_TypedArray;
    public static final int[] attrSetR_TypedArray;
    public static final int[] attrSetS_TypedArray;
    public static final int[] attrSetT_TypedArray;
    public static final int[] attrSetU_TypedArray;
    public static final int[] attrSetV_TypedArray;
    public static final int[] attrSetW_TypedArray;
    public static final int[] attrSetX_TypedArray;
    public static final int[] attrSetY_TypedArray;
    public static final int[] attrSetZ_TypedArray;
    public static final int[] attrSetAa2;
    public static final int[] attrSetAb;
    public static final int[] attrSetAc;
    public static final int[] attrSetAd;
    public static final int[] attrSetAe;
    public static final int[] attrSetAf;
    public static final int[] attrSetAg;
    public static final int[] attrSetAh;
    public static final int[] attrSetAi;
    public static final int[] attrSetAj;
    public static final int[] attrSetAk;
    public static final int[] attrSetAl;
    public static final int[] attrSetAm;
    public static final int[] attrSetAn;

    static {
        // 29 values; five of attrSetE's six values and ten of attrSetAj's values also appear here.
        attrSetA = new int[] {2130968625, 2130968626, 2130968627, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968707, 2130968711, 2130968712, 2130968723, 2130968757, 2130968758, 2130968762, 2130968763, 2130968764, 2130968769, 2130968777, 2130968804, 2130968815, 2130968831, 2130968835, 2130968836, 2130968892, 2130968895, 2130968950, 2130968960};
        // Single value, which is also the first entry of attrSetA_TypedArray and of
        // attrSetK_TypedArray.
        attrSetB = new int[] {16842931};
        // Single value, which is also the first entry of attrSetT.
        attrSetC = new int[] {16843071};
        // Empty: its length is 0 and indexing any element throws ArrayIndexOutOfBoundsException.
        attrSetD = new int[] {};
        // Every value except 2130968663 also occurs in attrSetA.
        attrSetE = new int[] {2130968625, 2130968626, 2130968663, 2130968757, 2130968895, 2130968960};
        attrSetF = new int[] {2130968726, 2130968770};
        attrSetG = new int[] {16842994, 2130968646, 2130968647, 2130968795, 2130968796, 2130968812, 2130968858, 2130968860};
        // 2130968723 recurs in attrSetA, attrSetP, attrSetE_TypedArray, attrSetP_TypedArray and
        // attrSetAb.
        attrSetH = new int[] {16842964, 16843919, 16844096, 2130968723, 2130968727};
        attrSetI = new int[] {2130968885, 2130968886};
        attrSetJ = new int[] {2130968791, 2130968792};
        attrSetK = new int[] {16843033, 2130968882, 2130968948, 2130968949};
        attrSetL = new int[] {16843074, 2130968945, 2130968946, 2130968947};
        attrSetM = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // Its first value matches attrSetM's first, and its last two match the last two of
        // attrSetAh.
        attrSetN = new int[] {16842804, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968743, 2130968927};
        // Largest array here; it runs through 2130968588, skips 2130968589 and resumes at
        // 2130968590, and the skipped value appears in attrSetN_TypedArray.
        attrSetO = new int[] {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968619, 2130968637, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968648, 2130968649, 2130968659, 2130968660, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968693, 2130968709, 2130968710, 2130968713, 2130968715, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968762, 2130968768, 2130968793, 2130968794, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968822, 2130968823, 2130968824, 2130968830, 2130968832, 2130968839, 2130968840, 2130968841, 2130968842, 2130968850, 2130968851, 2130968852, 2130968853, 2130968879, 2130968880, 2130968909, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968938, 2130968962, 2130968963, 2130968964, 2130968965, 2130968972, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983};
        attrSetP = new int[] {2130968723, 2130968775, 2130968776, 2130968779, 2130968809};
        attrSetQ = new int[] {2130968632, 2130968634, 2130968635};
        attrSetR = new int[] {2130968810, 2130968811};
        attrSetS = new int[] {2130968614};
        // Starts with attrSetC's single value followed by the next value up, 16843072.
        attrSetT = new int[] {16843071, 16843072, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691};
        attrSetU = new int[] {2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706};
        attrSetV = new int[] {2130968666, 2130968667, 2130968692, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968846, 2130968847, 2130968888, 2130968950, 2130968951, 2130968961};
        attrSetW = new int[] {2130968786, 2130968787};
        attrSetX = new int[] {16843173, 16843551, 2130968615};
        attrSetY = new int[] {16843015, 2130968650, 2130968651};
        attrSetZ = new int[] {2130968780, 2130968887};
        // Starts with the value held alone in attrSetB, then three consecutive values and, after a
        // gap of two, three more.
        attrSetA_TypedArray = new int[] {16842931, 2130968783, 2130968784, 2130968785, 2130968788, 2130968789, 2130968790};
        attrSetB_TypedArray = new int[] {2130968859};
        attrSetC_TypedArray = new int[] {2130968638, 2130968639, 2130968937};
        attrSetD_TypedArray = new int[] {2130968617, 2130968618, 2130968630, 2130968668, 2130968716, 2130968753, 2130968878, 2130968941};
        attrSetE_TypedArray = new int[] {2130968628, 2130968629, 2130968636, 2130968723, 2130968735, 2130968736, 2130968834, 2130968845, 2130968971};
        attrSetF_TypedArray = new int[] {2130968631};
        // Six consecutive values, 2130968744 through 2130968749.
        attrSetG_TypedArray = new int[] {2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749};
        attrSetH_TypedArray = new int[] {16844082, 16844083, 16844095, 2130968742, 2130968750, 2130968751};
        attrSetI_TypedArray = new int[] {16843017, 16843264, 2130968752};
        attrSetJ_TypedArray = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130968712, 2130968714, 2130968808, 2130968856};
        attrSetK_TypedArray = new int[] {16842931, 16842996, 16842997, 16843137};
        attrSetL_TypedArray = new int[] {16843436, 16843437};
        attrSetM_TypedArray = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // 23 values, including 2130968589, the value missing from attrSetO's run.
        attrSetN_TypedArray = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968680, 2130968765, 2130968766, 2130968816, 2130968855, 2130968966};
        attrSetO_TypedArray = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968833, 2130968890};
        // Contains all five values of attrSetP plus 2130968756 and 2130968778, after three smaller
        // values.
        attrSetP_TypedArray = new int[] {16842964, 16842973, 16843039, 2130968723, 2130968756, 2130968775, 2130968776, 2130968778, 2130968779, 2130968809};
        attrSetQ_TypedArray = new int[] {16843126, 16843465, 2130968817};
        attrSetR_TypedArray = new int[] {2130968884};
        attrSetS_TypedArray = new int[] {2130968818, 2130968821};
        attrSetT_TypedArray = new int[] {16842948, 16842993, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968782, 2130968844, 2130968861, 2130968883};
        attrSetU_TypedArray = new int[] {2130968970};
        attrSetV_TypedArray = new int[] {2130968771};
        attrSetW_TypedArray = new int[] {2130968633};
        attrSetX_TypedArray = new int[] {16842970, 16843039, 16843296, 16843364, 2130968662, 2130968679, 2130968708, 2130968754, 2130968767, 2130968781, 2130968837, 2130968838, 2130968848, 2130968849, 2130968891, 2130968896, 2130968973};
        attrSetY_TypedArray = new int[] {2130968843};
        // Ten consecutive values, 2130968897 through 2130968906.
        attrSetZ_TypedArray = new int[] {2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906};
        // Sixteen consecutive values, 2130968862 through 2130968877.
        attrSetAa2 = new int[] {2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877};
        attrSetAb = new int[] {16843039, 2130968723, 2130968806};
        attrSetAc = new int[] {16842930, 16843126, 16843131, 16843362, 2130968831};
        // 25 values; all but the last three are the smaller kind.
        attrSetAd = new int[] {16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130968755, 2130968772, 2130968889};
        attrSetAe = new int[] {16843044, 16843045, 16843074, 2130968857, 2130968881, 2130968907, 2130968908, 2130968910, 2130968942, 2130968943, 2130968944, 2130968967, 2130968968, 2130968969};
        attrSetAf = new int[] {16842754, 16842994, 16843087};
        // Sixteen consecutive values, 2130968911 through 2130968926.
        attrSetAg = new int[] {2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926};
        attrSetAh = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968743, 2130968927};
        attrSetAi = new int[] {16842906, 16843088, 2130968695, 2130968696, 2130968697, 2130968698, 2130968724, 2130968725, 2130968759, 2130968760, 2130968761, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829};
        // 29 values, the same count as attrSetA, and ten of them are shared with it.
        attrSetAj = new int[] {16842927, 16843072, 2130968645, 2130968664, 2130968665, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968804, 2130968805, 2130968807, 2130968813, 2130968814, 2130968831, 2130968892, 2130968893, 2130968894, 2130968950, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959};
        attrSetAk = new int[] {16842752, 16842970, 2130968819, 2130968820, 2130968939};
        // Its last two values are the first two of attrSetE_TypedArray.
        attrSetAl = new int[] {16842964, 2130968628, 2130968629};
        attrSetAm = new int[] {16842960, 16842994, 16842995};
        // Last array assigned: four values, none of them consecutive.
        attrSetAn = new int[] {2130968661, 2130968774, 2130968854, 2130968940};
    }

}
