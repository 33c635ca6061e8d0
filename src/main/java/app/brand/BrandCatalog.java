/*
 * Holds a fixed, in-memory catalog of lens brands keyed by brand code and answers lookups about
 * them: names, wear-day options, prices, ranks, and which powers, cylinders and sizes each brand
 * offers. A static initializer fills one LinkedHashMap once at class load, and every public method
 * afterwards only reads it, so iteration follows the order in which brands were added. Fitting
 * tables are nested: a map from PowerRange to a list of CylinderSizeMap, each mapping a
 * CylinderRange to a SizeList, and lookups walk their key sets instead of building new keys. The
 * order methods turn an Order's products into RenneNix entries, joining each with catalog data and
 * any matching ConsumerLenses.
 */
package app.brand;

import com.draledor.acuvue.consumer.data.models.ConsumerLenses;
import com.draledor.acuvue.consumer.data.models.Fitting;
import com.draledor.acuvue.consumer.data.models.Order;
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix;
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNixParameters;
import com.draledor.acuvue.consumer.data.models.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * All members are static, so nothing here depends on an instance of this class.
 */
public abstract class BrandCatalog {

    /**
     * Maps each brand code to its Brand. LinkedHashMap keeps insertion order, which getAllBrands,
     * getNonCareBrands and getCareBrands pass on; putting a second brand under an existing code
     * would replace the value but keep the first position.
     */
    private static final Map<String, Brand> brands = new LinkedHashMap<>();

    static {
        {
            // Each brand is built in its own block so the local name brand can be reused; fields
            // left unset keep the defaults declared in Brand (empty lists, empty table, rank 0).
            Brand brand = new Brand();
            brand.type = LensType.SPHERICAL;
            brand.code = "AOM1D";
            brand.name = "ACUVUE\u00AE OASYS MAX 1-Day";
            brand.shortName = "ACUVUE\u00AE MAX";
            // The first wearDays entry is what getPrimaryWearDays returns, here 30.
            brand.wearDays = new int[] {
                    30
            };
            brand.frequentReplacement = false;
            // A list built through ArrayList is mutable, while the singletonList used for other
            // brands is not; getPrices hands out these lists themselves, so whether a caller can
            // change one depends on the form a brand uses.
            brand.prices = new ArrayList<>(Arrays.asList(8.50D, 9.00D));

            // emptyTable lists the allowed powers with no cylinder data, so for this brand
            // getAllPowers returns these values while getCylinderOptions and getAvailableValues
            // give empty lists for any power. 0.00 is absent here, so a power of 0.0 matches no
            // band.
            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -12.00D, -11.50D, -11.00D, -10.50D, -10.00D, -9.50D, -9.00D, -8.50D, -8.00D, -7.50D, -7.00D,
                            -6.50D, -6.00D, -5.75D, -5.50D, -5.25D, -5.00D, -4.75D, -4.50D, -4.25D, -4.00D, -3.75D,
                            -3.50D, -3.25D, -3.00D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D, -1.25D, -1.00D,
                            -0.75D, -0.50D, 0.50D, 0.75D, 1.00D, 1.25D, 1.50D, 1.75D, 2.00D, 2.25D, 2.50D, 2.75D,
                            3.00D, 3.25D, 3.50D, 3.75D, 4.00D, 4.25D, 4.50D, 4.75D, 5.00D, 5.25D, 5.50D, 5.75D, 6.00D,
                            6.50D, 7.00D, 7.50D, 8.00D
            ));

            brand.rank = 34;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.MULTIFOCAL;
            brand.code = "AOMAXMF";
            brand.name = "ACUVUE\u00AE OASYS MAX 1-Day MULTIFOCAL";
            brand.shortName = "ACUVUE\u00AE OASYS MAX 1-Day MULTIFOCAL";
            brand.wearDays = new int[] {
                    30
            };
            brand.frequentReplacement = false;
            brand.prices = Collections.singletonList(8.40D);

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -9D, -8.75D, -8.5D, -8.25D, -8D, -7.75D, -7.5D, -7.25D, -7D, -6.75D, -6.5D, -6.25D, -6D,
                            -5.75D, -5.5D, -5.25D, -5D, -4.75D, -4.5D, -4.25D, -4D, -3.75D, -3.5D, -3.25D, -3D, -2.75D,
                            -2.5D, -2.25D, -2D, -1.75D, -1.5D, -1.25D, -1D, -0.75D, -0.5D, -0.25D, 0D, 0.25D, 0.5D,
                            0.75D, 1D, 1.25D, 1.5D, 1.75D, 2D, 2.25D, 2.5D, 2.75D, 3D, 3.25D, 3.5D, 3.75D, 4D, 4.25D,
                            4.5D, 4.75D, 5D, 5.25D, 5.5D, 5.75D, 6D
            ));

            // Only brands given levels return anything from getLevels; the rest keep the empty
            // default. getLevels sorts a copy, so its order can differ from the order written
            // here.
            brand.levels = new ArrayList<>(Arrays.asList("Слабая (LOW)", "Средняя (MID)", "Высокая (HIGH)"));

            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.TORIC;
            brand.code = "AOH1DfA";
            brand.name = "ACUVUE\u00AE OASYS with HydraLuxe\u00AE for ASTIGMATISM";
            brand.shortName = "ACUVUE\u00AE OASYS 1D for ASTIG";
            brand.wearDays = new int[] {
                    30
            };
            brand.frequentReplacement = false;
            brand.prices = Collections.singletonList(8.50D);
            // Toric brands get a real table, so cylinder and size lookups depend on which power
            // band the power falls in.
            brand.powerTable = buildToricOasysTable();
            brand.rank = 29;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.TORIC;
            brand.code = "1DAMfA";
            brand.name = "1-DAY ACUVUE\u00AE MOIST for ASTIGMATISM with LACREON\u00AE";
            brand.shortName = "ACUVUE\u00AE MOIST for ASTIG";
            brand.wearDays = new int[] {
                    30, 90
            };
            brand.frequentReplacement = false;
            brand.prices = Collections.singletonList(8.50D);
            brand.powerTable = buildMoistAstigmatismTable();
            brand.rank = 29;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.MULTIFOCAL;
            brand.code = "1DAMM";
            brand.name = "1-DAY ACUVUE\u00AE MOIST MULTIFOCAL with LACREON\u00AE";
            brand.shortName = "ACUVUE\u00AE MOIST MULTIFOCAL";
            brand.wearDays = new int[] {
                    30
            };
            brand.frequentReplacement = false;
            brand.prices = Collections.singletonList(8.40D);

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -9D, -8.75D, -8.5D, -8.25D, -8D, -7.75D, -7.5D, -7.25D, -7D, -6.75D, -6.5D, -6.25D, -6D,
                            -5.75D, -5.5D, -5.25D, -5D, -4.75D, -4.5D, -4.25D, -4D, -3.75D, -3.5D, -3.25D, -3D, -2.75D,
                            -2.5D, -2.25D, -2D, -1.75D, -1.5D, -1.25D, -1D, -0.75D, -0.5D, -0.25D, 0D, 0.25D, 0.5D,
                            0.75D, 1D, 1.25D, 1.5D, 1.75D, 2D, 2.25D, 2.5D, 2.75D, 3D, 3.25D, 3.5D, 3.75D, 4D, 4.25D,
                            4.5D, 4.75D, 5D, 5.25D, 5.5D, 5.75D, 6D
            ));

            brand.levels = new ArrayList<>(Arrays.asList("Слабая (LOW)", "Средняя (MID)", "Высокая (HIGH)"));
            brand.rank = 35;

            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.BEAUTY;
            brand.code = "1DADF";
            brand.name = "1-DAY ACUVUE\u00AE DEFINE\u00AE with LACREON\u00AE";
            brand.shortName = "ACUVUE\u00AE DEFINE\u00AE";
            brand.wearDays = new int[] {
                    10, 30
            };
            brand.frequentReplacement = false;
            brand.prices = Collections.singletonList(8.50D);

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -9D, -8.5D, -8D, -7.5D, -7D, -6.5D, -6D, -5.75D, -5.50D, -5.25D, -5D, -4.75D, -4.50D,
                            -4.25D, -4D, -3.75D, -3.5D, -3.25D, -3D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D,
                            -1.25D, -1D, -0.75D, -0.5D
            ));

            // getColors returns a sorted copy of this list; brands without colors give an empty
            // list.
            brand.colors = new ArrayList<>(Arrays.asList("BLUE", "GRAYZEL", "GREEN", "ROSE"));

            brand.rank = 28;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.SPHERICAL;
            brand.code = "AOH1D";
            brand.name = "ACUVUE\u00AE OASYS with HydraLuxe\u00AE";
            brand.shortName = "ACUVUE\u00AE OASYS 1D";
            brand.wearDays = new int[] {
                    30, 90
            };
            brand.frequentReplacement = false;
            brand.prices = new ArrayList<>(Arrays.asList(8.50D, 9.00D));

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -12.00D, -11.50D, -11.00D, -10.50D, -10.00D, -9.50D, -9.00D, -8.50D, -8.00D, -7.50D, -7.00D,
                            -6.50D, -6.00D, -5.75D, -5.50D, -5.25D, -5.00D, -4.75D, -4.50D, -4.25D, -4.00D, -3.75D,
                            -3.50D, -3.25D, -3.00D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D, -1.25D, -1.00D,
                            -0.75D, -0.50D, 0.50D, 0.75D, 1.00D, 1.25D, 1.50D, 1.75D, 2.00D, 2.25D, 2.50D, 2.75D, 3.00D,
                            3.25D, 3.50D, 3.75D, 4.00D, 4.25D, 4.50D, 4.75D, 5.00D, 5.25D, 5.50D, 5.75D, 6.00D, 6.50D,
                            7.00D, 7.50D, 8.00D
            ));

            brand.rank = 34;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.SPHERICAL;
            brand.code = "1DAM";
            brand.name = "1-DAY ACUVUE\u00AE MOIST with LACREON\u00AE";
            brand.shortName = "ACUVUE\u00AE MOIST";
            brand.wearDays = new int[] {
                    30, 90, 180
            };
            brand.frequentReplacement = false;
            brand.prices = new ArrayList<>(Arrays.asList(8.50D, 9.00D));

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -12.00D, -11.50D, -11.00D, -10.50D, -10.00D, -9.50D, -9.00D, -8.50D, -8.00D, -7.50D, -7.00D,
                            -6.50D, -6.00D, -5.75D, -5.50D, -5.25D, -5.00D, -4.75D, -4.50D, -4.25D, -4.00D, -3.75D,
                            -3.50D, -3.25D, -3.00D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D, -1.25D, -1.00D,
                            -0.75D, -0.50D, 0.50D, 0.75D, 1.00D, 1.25D, 1.50D, 1.75D, 2.00D, 2.25D, 2.50D, 2.75D, 3.00D,
                            3.25D, 3.50D, 3.75D, 4.00D, 4.25D, 4.50D, 4.75D, 5.00D, 5.25D, 5.50D, 5.75D, 6.00D
            ));

            brand.rank = 34;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.SPHERICAL;
            brand.code = "1DATE";
            brand.name = "1-DAY ACUVUE\u00AE TruEye\u00AE with HYDRACLEAR\u00AE";
            brand.shortName = "ACUVUE\u00AE TruEye\u00AE";
            brand.wearDays = new int[] {
                    30, 90, 180
            };
            brand.frequentReplacement = false;
            brand.prices = new ArrayList<>(Arrays.asList(8.50D, 9.00D));

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -12.00D, -11.50D, -11.00D, -10.50D, -10.00D, -9.50D, -9.00D, -8.50D, -8.00D, -7.50D, -7.00D,
                            -6.50D, -6.00D, -5.75D, -5.50D, -5.25D, -5.00D, -4.75D, -4.50D, -4.25D, -4.00D, -3.75D,
                            -3.50D, -3.25D, -3.00D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D, -1.25D, -1.00D,
                            -0.75D, -0.50D, 0.50D, 0.75D, 1.00D, 1.25D, 1.50D, 1.75D, 2.00D, 2.25D, 2.50D, 2.75D, 3.00D,
                            3.25D, 3.50D, 3.75D, 4.00D, 4.25D, 4.50D, 4.75D, 5.00D, 5.25D, 5.50D, 5.75D, 6.00D
            ));

            brand.rank = 34;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.TORIC;
            brand.code = "AOHfA";
            brand.name = "ACUVUE\u00AE OASYS for ASTIGMATISM with HYDRACLEAR\u00AE PLUS";
            brand.shortName = "ACUVUE\u00AE OASYS for ASTIG";
            brand.wearDays = new int[] {
                    6
            };
            brand.frequentReplacement = true;
            brand.prices = Collections.singletonList(8.60);
            brand.powerTable = buildOasysAstigTable();
            brand.rank = 29;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.MULTIFOCAL;
            brand.code = "AOHM";
            brand.name = "ACUVUE\u00AE OASYS MULTIFOCAL";
            brand.shortName = "ACUVUE\u00AE OASYS MULTIFOCAL";
            brand.wearDays = new int[] {
                    6
            };
            brand.frequentReplacement = true;
            brand.prices = Collections.singletonList(8.40D);

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -9D, -8.5D, -8D, -7.5D, -7D, -6.5D, -6D, -5.75D, -5.50D, -5.25D, -5D, -4.75D, -4.50D,
                            -4.25D, -4D, -3.75D, -3.5D, -3.25D, -3D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D,
                            -1.25D, -1D, -0.75D, -0.50D, -0.25D, 0D, 0.25D, 0.50D, 0.75D, 1D, 1.25D, 1.50D, 1.75D, 2D,
                            2.25D, 2.50D, 2.75D, 3D, 3.25D, 3.50D, 3.75D, 4D, 4.25D, 4.50D, 4.75D, 5D, 5.25D, 5.50D,
                            5.75D, 6D
            ));

            brand.levels = new ArrayList<>(Arrays.asList("Слабая (LOW)", "Средняя (MID)", "Высокая (HIGH)"));
            brand.rank = 29;

            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.SPHERICAL;
            brand.code = "AOwT";
            brand.name = "ACUVUE\u00AE OASYS with Transitions";
            brand.shortName = "ACUVUE /w Transitions";
            brand.wearDays = new int[] {
                    6
            };
            brand.frequentReplacement = true;
            brand.prices = new ArrayList<>(Collections.singletonList(8.40D));

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -12.00D, -11.50D, -11.00D, -10.50D, -10.00D, -9.50D, -9.00D, -8.50D, -8.00D, -7.50D, -7.00D,
                            -6.50D, -6.00D, -5.75D, -5.50D, -5.25D, -5.00D, -4.75D, -4.50D, -4.25D, -4.00D, -3.75D,
                            -3.50D, -3.25D, -3.00D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D, -1.25D, -1.00D,
                            -0.75D, -0.50D, 0.50D, 0.75D, 1.00D, 1.25D, 1.50D, 1.75D, 2.00D, 2.25D, 2.50D, 2.75D, 3.00D,
                            3.25D, 3.50D, 3.75D, 4.00D, 4.25D, 4.50D, 4.75D, 5.00D, 5.25D, 5.50D, 5.75D, 6.00D, 6.50D,
                            7.00D, 7.50D, 8.00D
            ));

            brand.rank = 34;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.SPHERICAL;
            brand.code = "AOH";
            brand.name = "ACUVUE\u00AE OASYS with HYDRACLEAR\u00AE PLUS";
            brand.shortName = "ACUVUE\u00AE OASYS";
            brand.wearDays = new int[] {
                    6, 12, 24
            };
            brand.frequentReplacement = true;
            brand.prices = new ArrayList<>(Arrays.asList(8.40D, 8.80D));

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -12.00D, -11.50D, -11.00D, -10.50D, -10.00D, -9.50D, -9.00D, -8.50D, -8.00D, -7.50D, -7.00D,
                            -6.50D, -6.00D, -5.75D, -5.50D, -5.25D, -5.00D, -4.75D, -4.50D, -4.25D, -4.00D, -3.75D,
                            -3.50D, -3.25D, -3.00D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D, -1.25D, -1.00D,
                            -0.75D, -0.50D, 0.50D, 0.75D, 1.00D, 1.25D, 1.50D, 1.75D, 2.00D, 2.25D, 2.50D, 2.75D, 3.00D,
                            3.25D, 3.50D, 3.75D, 4.00D, 4.25D, 4.50D, 4.75D, 5.00D, 5.25D, 5.50D, 5.75D, 6.00D, 6.50D,
                            7.00D, 7.50D, 8.00D
            ));

            brand.rank = 34;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            brand.type = LensType.MYOPIA_CONTROL;
            brand.code = "AA1D";
            brand.name = "ACUVUE\u00AE Abiliti 1-Day";
            brand.shortName = "Abiliti";
            brand.wearDays = new int[] {
                    30
            };
            brand.frequentReplacement = false;
            // The Kotlin CollectionsKt.listOf result is copied into an ArrayList, making this
            // price list mutable like the others built that way.
            brand.prices = new ArrayList<>(CollectionsKt.listOf(7.90D));

            brand.powerTable = emptyTable(
                    PowerRange.of(
                            -8D, -7.75D, -7.5D, -7.25D, -7D, -6.75D, -6.5D, -6.25D, -6D, -5.75D, -5.5D, -5.25D,
                            -5D, -4.75D, -4.5D, -4.25D, -4D, -3.75D, -3.5D, -3.25D, -3D, -2.75D, -2.50D, -2.25D, -2D,
                            -1.75D, -1.50D, -1.25D, -1D, -0.75D, -0.50D, -0.25D
            ));

            brand.rank = 10;
            brands.put(brand.code, brand);
        }

        {
            Brand brand = new Brand();
            // ARL is the only CARE entry; it sets no prices, power table, levels, colors or rank,
            // so it keeps the Brand defaults and all its power lookups come back empty.
            brand.type = LensType.CARE;
            brand.code = "ARL";
            brand.name = "ACUVUE\u00AE RevitaLens";
            brand.shortName = "ACUVUE\u00AE RevitaLens";
            brand.wearDays = new int[] {
                    100, 300, 360
            };

            brands.put(brand.code, brand);
        }
    }

    public static boolean isOasysBrand(String brandId) {
        // Exact, case-sensitive match against three codes; a null id gives false because
        // Objects.equals accepts null.
        return Objects.equals(brandId, "AOH") || Objects.equals(brandId, "AOHfA") || Objects.equals(brandId, "AOHM");
    }

    public static boolean isMaxOrAbilitiBrand(String brandId) {
        // Unlike isOasysBrand, these comparisons ignore case, so "aom1d" also matches; calling
        // equalsIgnoreCase on the literals makes a null id give false instead of throwing.
        return "AOM1D".equalsIgnoreCase(brandId) || "AOMAXMF".equalsIgnoreCase(brandId) ||
                "AA1D".equalsIgnoreCase(brandId);
    }

    /**
     * 1DAD is listed here even though no brand with that code is added to the catalog.
     * buildRenneNix reports such products under that code.
     */
    public static boolean isSpecialtyBrand(String id) {
        // List.contains uses equals, so the match is case-sensitive and a null id gives false.
        return Arrays.asList("AOwT", "1DATE", "1DADF", "1DAD").contains(id);
    }

    public static boolean isFrequentReplacementBrand(String id) {
        // Unknown ids give false. In the catalog, AOHfA, AOHM, AOwT and AOH are the entries with
        // the flag set.
        Brand b = brands.get(id);
        return b != null && b.frequentReplacement;
    }

    public static boolean isToricOrMultifocal(String brandId) {
        // An id missing from the catalog gets TORIC from getLensType, so this returns true for it;
        // for example "XYZ" gives true while "ARL", a CARE brand, gives false.
        LensType type = getLensType(brandId);
        return type == LensType.TORIC || type == LensType.MULTIFOCAL;
    }

    /**
     * Builds the table for 1DAMfA from three power bands, each its own PowerRange key. The two
     * minus bands allow cylinders -0.75, -1.25 and -1.75 with twelve sizes and -2.25 with four;
     * the plus band allows only the first three cylinders, with six sizes. A power in no band,
     * such as -6.25, gets no cylinders or sizes.
     */
    private static Map<PowerRange, List<CylinderSizeMap>> buildMoistAstigmatismTable() {
        Map<PowerRange, List<CylinderSizeMap>> map = new HashMap<>();

        map.put(
                PowerRange.of(-9.00D, -8.50D, -8.00D, -7.50D, -7.00D, -6.50D),
                CylinderSizeMap.listOf(
                        CylinderSizeMap.of(
                                CylinderRange.of(-0.75D, -1.25D, -1.75D),
                                SizeList.of(10, 20, 60, 70, 80, 90, 100, 110, 120, 160, 170, 180)
                        ),
                        CylinderSizeMap.of(
                                CylinderRange.of(-2.25D),
                                SizeList.of(20, 90, 160, 180)
                        )
                )
        );

        map.put(
                PowerRange.of(
                        -6.00D, -5.75D, -5.50D, -5.25D, -5.00D, -4.75D, -4.50D, -4.25D, -4.00D, -3.75D, -3.50D,
                        -3.25D, -3.00D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D, -1.25D, -1.00D, -0.75D,
                        -0.50D, -0.25D, 0.00D
                ),
                CylinderSizeMap.listOf(
                        CylinderSizeMap.of(
                                CylinderRange.of(-0.75D, -1.25D, -1.75D),
                                SizeList.of(10, 20, 60, 70, 80, 90, 100, 110, 120, 160, 170, 180)
                        ),
                        CylinderSizeMap.of(
                                CylinderRange.of(-2.25D),
                                SizeList.of(20, 90, 160, 180)
                        )
                )
        );

        map.put(
                PowerRange.of(0.25D, 0.50D, 0.75D, 1.00D, 1.25D, 1.50D, 1.75D, 2.00D, 2.25D, 2.50D, 2.75D, 3.00D, 3.25D, 3.50D, 3.75D, 4.00D),
                CylinderSizeMap.listOf(
                        CylinderSizeMap.of(
                                CylinderRange.of(-0.75D, -1.25D, -1.75D),
                                SizeList.of(20, 70, 90, 110, 160, 180)
                        )
                )
        );

        return map;
    }

    /**
     * Table for AOH1DfA. Unlike buildMoistAstigmatismTable, cylinder -2.25 appears only in the
     * middle band (-6.00 to 0.00), and there the -0.75 to -1.75 cylinders get all eighteen sizes
     * from 10 to 180; the outer bands offer ten sizes.
     */
    private static Map<PowerRange, List<CylinderSizeMap>> buildToricOasysTable() {
        Map<PowerRange, List<CylinderSizeMap>> map = new HashMap<>();

        map.put(
                PowerRange.of(-9.00D, -8.50D, -8.00D, -7.50D, -7.00D, -6.50D),
                CylinderSizeMap.listOf(
                        CylinderSizeMap.of(
                                CylinderRange.of(-0.75D, -1.25D, -1.75D),
                                SizeList.of(10, 20, 70, 80, 90, 100, 110, 160, 170, 180)
                        )
                )
        );

        map.put(
                PowerRange.of(
                        -6.00D, -5.75D, -5.50D, -5.25D, -5.00D, -4.75D, -4.50D, -4.25D, -4.00D, -3.75D, -3.50D,
                        -3.25D, -3.00D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D, -1.25D, -1.00D, -0.75D,
                        -0.50D, -0.25D, 0.00D
                ),
                CylinderSizeMap.listOf(
                        CylinderSizeMap.of(
                                CylinderRange.of(-0.75D, -1.25D, -1.75D),
                                SizeList.of(10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180)
                        ),
                        CylinderSizeMap.of(
                                CylinderRange.of(-2.25D),
                                SizeList.of(10, 20, 70, 80, 90, 100, 110, 160, 170, 180)
                        )
                )
        );

        map.put(
                PowerRange.of(0.25D, 0.50D, 0.75D, 1.00D, 1.25D, 1.50D, 1.75D, 2.00D, 2.25D, 2.50D, 2.75D, 3.00D, 3.25D, 3.50D, 3.75D, 4.00D),
                CylinderSizeMap.listOf(
                        CylinderSizeMap.of(
                                CylinderRange.of(-0.75D, -1.25D, -1.75D),
                                SizeList.of(10, 20, 70, 80, 90, 100, 110, 160, 170, 180)
                        )
                )
        );

        return map;
    }

    /**
     * Table for AOHfA: both bands carry the same five cylinders and all eighteen sizes, the second
     * running from -6.00 to +6.00, so here only the power decides whether anything is offered.
     */
    private static Map<PowerRange, List<CylinderSizeMap>> buildOasysAstigTable() {
        Map<PowerRange, List<CylinderSizeMap>> map = new HashMap<>();

        map.put(
                PowerRange.of(-9.00D, -8.50D, -8.00D, -7.50D, -7.00D, -6.50D),
                CylinderSizeMap.listOf(
                        CylinderSizeMap.of(
                                CylinderRange.of(-0.75D, -1.25D, -1.75D, -2.25D, -2.75D),
                                SizeList.of(10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180)
                        )
                )
        );

        map.put(
                PowerRange.of(
                        -6.00D, -5.75D, -5.50D, -5.25D, -5.00D, -4.75D, -4.50D, -4.25D, -4.00D, -3.75D, -3.50D,
                        -3.25D, -3.00D, -2.75D, -2.50D, -2.25D, -2.00D, -1.75D, -1.50D, -1.25D, -1.00D, -0.75D,
                        -0.50D, -0.25D, 0.00D, 0.25D, 0.50D, 0.75D, 1.00D, 1.25D, 1.50D, 1.75D, 2.00D, 2.25D, 2.50D,
                        2.75D, 3.00D, 3.25D, 3.50D, 3.75D, 4.00D, 4.25D, 4.50D, 4.75D, 5.00D, 5.25D, 5.50D, 5.75D,
                        6.00D
                ),
                CylinderSizeMap.listOf(
                        CylinderSizeMap.of(
                                CylinderRange.of(-0.75D, -1.25D, -1.75D, -2.25D, -2.75D),
                                SizeList.of(10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180)
                        )
                )
        );

        return map;
    }

    /**
     * Wraps one PowerRange with an empty cylinder list, so forEachEntry iterates nothing and the
     * brand exposes powers only. A new HashMap is made per call, so no table is shared between
     * brands.
     */
    private static Map<PowerRange, List<CylinderSizeMap>> emptyTable(PowerRange rng) {
        Map<PowerRange, List<CylinderSizeMap>> m = new HashMap<>();
        m.put(rng, Collections.emptyList());
        return m;
    }

    /**
     * Builds one RenneNix for a product and one parameter set, taking name and wear days from the
     * catalog by the adjusted brand id and brand points from the first ConsumerLenses with that
     * id, or null when there is none.
     */
    private static RenneNix buildRenneNix(
            Product p, RenneNixParameters bpp, List<ConsumerLenses> lenses) {

        String brandId = p.getConvertedBrandId();
        // Any id containing 1DAD is collapsed to exactly 1DAD, and 1DADF contains it too; with no
        // 1DAD entry in the catalog, getBrandName then yields "" and getWearDays yields {0} for
        // these products.
        if (brandId.contains("1DAD")) {
            brandId = "1DAD";
        }

        ConsumerLenses cl = findLensesByBrandId(lenses, brandId);

        RenneNix bp = new RenneNix(brandId, getBrandName(brandId), getWearDays(brandId),
                cl != null ? cl.getBrandPoints() : null, bpp);
        // Price, pack size, quantity and dependent come from the product itself, not from the
        // catalog prices.
        bp.setPrice(p.price);
        bp.setPackSize(p.packSize);
        bp.setAmount(p.productQuantity);
        bp.setDependent(p.getDependent());
        return bp;
    }

    /**
     * Solutions get the no-argument RenneNixParameters; lens products pass six eye property values
     * read by key, positionally in the order base curve, cylinder, power, axis, addition, variant.
     */
    private static RenneNixParameters buildRenneNixParameters(Product p) {
        if (p.isSolution()) {
            return new RenneNixParameters();
        } else {
            return new RenneNixParameters(p.getEyePropertyValue("BASE_CURVE"), p.getEyePropertyValue("CYLINDER"),
                    p.getEyePropertyValue("POWER"), p.getEyePropertyValue("AXIS"),
                    p.getEyePropertyValue("ADDITION"), p.getEyePropertyValue("VARIANT"));
        }
    }

    /**
     * Turns an order into RenneNix entries, at most one per product; a null order or an empty
     * product list gives an empty list, never null.
     */
    public static List<RenneNix> buildPellaNo(Order o, List<ConsumerLenses> lenses) {
        List<RenneNix> res = new ArrayList<>();

        if (o != null && !CollectionUtils.isNullOrEmpty(o.getProducts())) {
            // The set is reused across products and cleared after each one, so it holds at most
            // one parameter set and nothing carries over from one product to the next.
            Set<RenneNixParameters> bppSet = new HashSet<>();

            for (Product p : o.getProducts()) {

                // Products whose eyeList is null are skipped entirely, solutions included.
                if (p.eyeList != null) {
                    // A lens product with an empty eyeList adds nothing, so the loop below adds no
                    // entry for it; a solution counts even with an empty eyeList.
                    if (!p.eyeList.isEmpty() || p.isSolution()) {
                        bppSet.add(buildRenneNixParameters(p));
                    }

                    for (RenneNixParameters bpp : bppSet) {
                        res.add(buildRenneNix(p, bpp, lenses));
                    }

                    bppSet.clear();
                }
            }
        }

        return res;
    }

    /**
     * Returns a sorted copy of the brand's levels; an unknown id or a brand without levels gives
     * an empty list.
     */
    public static List<String> getLevels(String brandId) {
        List<String> res = new ArrayList<>();

        Brand b = brands.get(brandId);

        if (b != null) {
            res.addAll(b.levels);
        }

        // Natural String order, so the result need not match the order the levels were declared
        // in.
        Collections.sort(res);

        return res;
    }

    /**
     * Collects the sizes offered for a brand at a given power and cylinder. It scans every band
     * key because PowerRange does not override equals or hashCode, so a freshly built PowerRange
     * could not find an entry. Example for AOH1DfA with power -3.00 and cylinder -2.25: the middle
     * band matches and its -2.25 entry yields [10, 20, 70, 80, 90, 100, 110, 160, 170, 180]. A
     * null power or cylinder matches nothing.
     */
    public static List<Integer> getAvailableValues(String id, Double power, Double cyl) {
        final List<Integer> res = new ArrayList<>();

        Brand brand = brands.get(id);

        if (brand != null) {
            for (PowerRange rng : brand.powerTable.keySet()) {
                // contains uses Double.equals, so the power must equal a listed double exactly;
                // under equals, 0.0 and -0.0 count as different values.
                if (rng.values.contains(power)) {
                    forEachEntry(brand, rng, (csm, ic) -> addMatchingSizes(res, csm, ic, cyl));
                }
            }
        }

        // Ascending sort; if several entries matched, their sizes would be merged with duplicates
        // kept.
        Collections.sort(res);

        return res;
    }

    public static List<Double> getPrices(String id) {
        Brand brand = brands.get(id);

        if (brand == null) {
            return Collections.emptyList();
        }

        // Returns the brand's stored list itself, not a copy; an unknown id gives an unmodifiable
        // empty list.
        return brand.prices;
    }

    public static Brand getBrand(String id) {
        // Returns null for an unknown id. Brand fields are package-private, so only code in
        // app.brand can change a returned Brand.
        return brands.get(id);
    }

    public static String getBrandName(String id) {
        Brand brand = brands.get(id);

        if (brand == null) {
            // An unknown id gives an empty name rather than null.
            return "";
        }

        return brand.name;
    }

    public static List<Brand> getAllBrands() {
        // A new list in catalog insertion order; the Brand objects in it are the catalog's own.
        return new ArrayList<>(brands.values());
    }

    public static LensType getLensType(String id) {
        Brand brand = brands.get(id);

        if (brand == null) {
            // Unknown ids are reported as TORIC instead of null, which is why isToricOrMultifocal
            // returns true for them.
            return LensType.TORIC;
        }

        return brand.type;
    }

    /**
     * Returns the first entry whose brand id equals the given one, or null when the list is null,
     * empty or has no match.
     */
    private static ConsumerLenses findLensesByBrandId(List<ConsumerLenses> lenses, String brandId) {
        if (!CollectionUtils.isNullOrEmpty(lenses)) {
            for (ConsumerLenses l : lenses) {
                if (l.getBrandId().equals(brandId)) {
                    return l;
                }
            }
        }

        return null;
    }

    /**
     * For a brand and power, gathers every cylinder in the matching band and sorts them
     * descending, so -0.75 comes before -2.25. Example: 1DAMfA at power -7.00 gives [-0.75, -1.25,
     * -1.75, -2.25], and at +2.00 gives [-0.75, -1.25, -1.75]. Brands built with emptyTable give
     * an empty list.
     */
    public static List<Double> getCylinderOptions(String id, Double power) {
        List<Double> list = new ArrayList<>();

        Brand brand = brands.get(id);

        if (brand != null) {
            for (PowerRange rng : brand.powerTable.keySet()) {
                if (rng.values.contains(power)) {
                    forEachEntry(brand, rng, (csm, ic) -> list.addAll(ic.values));
                }
            }
        }

        list.sort(Collections.reverseOrder());

        return list;
    }

    /**
     * Picks the fitted id with the highest getBrandRank. Because the comparison is strict, ties
     * keep the earlier id, and ids missing from the rank switch score -1. For ["1DAM", "AOM1D",
     * "XYZ"] the ranks are 6, 13 and -1, so "AOM1D" is returned. A null id in the list makes the
     * switch throw NullPointerException.
     */
    public static String getTopFittedBrandId(Fitting f) {
        if (f == null || CollectionUtils.isNullOrEmpty(f.getFittedBrandIds())) {
            return "";
        }

        String res = f.getFittedBrandIds().get(0);

        for (String s : f.getFittedBrandIds()) {
            if (getBrandRank(res) < getBrandRank(s)) {
                res = s;
            }
        }

        return res;
    }

    /**
     * Same ranking over the products' converted brand ids. The list must be non-empty, since
     * get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public static String getTopBrandId(List<Product> products) {
        String res = products.get(0).getConvertedBrandId();

        for (Product p : products) {
            if (getBrandRank(res) < getBrandRank(p.getConvertedBrandId())) {
                res = p.getConvertedBrandId();
            }
        }

        return res;
    }

    /**
     * Excludes by the code ARL, not by type; with ARL the only CARE entry, this and getCareBrands
     * together cover the catalog.
     */
    public static List<Brand> getNonCareBrands() {
        List<Brand> res = new ArrayList<>();

        for (Brand b : brands.values()) {
            if (!"ARL".equals(b.code)) {
                res.add(b);
            }
        }

        return res;
    }

    /**
     * Returns the first wearDays entry, for example 100 for ARL and 6 for AOH; unknown ids give 0.
     */
    public static int getPrimaryWearDays(String brandId) {
        Brand brand = brands.get(brandId);

        if (brand != null) {
            return brand.wearDays[0];
        }

        return 0;
    }

    /**
     * Known brands return their stored array, so writing to it changes the catalog; unknown ids
     * get a fresh {0}.
     */
    public static int[] getWearDays(String brandId) {
        Brand brand = brands.get(brandId);

        if (brand != null) {
            return brand.wearDays;
        }

        return new int[]{0};
    }

    /**
     * Joins every power band of the brand and sorts ascending, so HashMap key order does not
     * matter. For 1DAMfA this runs from -9.00 to 4.00 in 0.50 steps below -6.00 and 0.25 steps
     * above; ARL gives an empty list.
     */
    public static List<Double> getAllPowers(String id) {
        List<Double> res = new ArrayList<>();

        Brand brand = brands.get(id);

        if (brand != null) {
            for (PowerRange rng : brand.powerTable.keySet()) {
                res.addAll(rng.values);
            }
        }

        Collections.sort(res);

        return res;
    }

    /**
     * Fixed ranking used by getTopFittedBrandId and getTopBrandId, where a higher number wins.
     * Codes not listed, including 1DAD, return -1, and a null id makes the String switch throw
     * NullPointerException.
     */
    public static int getBrandRank(String brandId) {
        switch (brandId) {
            case "ARL":
                return 0;
            case "AA1D":
                return 1;
            case "AOH":
                return 2;
            case "AOwT":
                return 3;
            case "AOHM":
                return 4;
            case "AOHfA":
                return 5;
            case "1DAM":
                return 6;
            case "AOH1D":
                return 7;
            case "1DADF":
                return 8;
            case "1DAMM":
                return 9;
            case "1DAMfA":
                return 10;
            case "AOH1DfA":
                return 11;
            case "AOMAXMF":
                return 12;
            case "AOM1D":
                return 13;
            default:
                return -1;
        }
    }

    /**
     * Selects by LensType.CARE, keeping insertion order.
     */
    public static List<Brand> getCareBrands() {
        List<Brand> res = new ArrayList<>();

        for (Brand b : brands.values()) {
            if (b.type == LensType.CARE) {
                res.add(b);
            }
        }

        return res;
    }

    /**
     * Returns a sorted copy; an unknown id or a brand without colors gives an empty list.
     */
    public static List<String> getColors(String id) {
        final List<String> res = new ArrayList<>();

        Brand brand = brands.get(id);

        if (brand != null) {
            res.addAll(brand.colors);
        }

        Collections.sort(res);

        return res;
    }

    // Calls the action for every cylinder range listed under the given power range.
    private static void forEachEntry(
            Brand b, PowerRange rng, EntryAction action) {

        // get finds the list only because rng is an instance taken from this same brand's key set;
        // the null check covers a key from another table.
        List<CylinderSizeMap> csmList =
                b.powerTable.get(rng);

        if (csmList != null) {
            for (CylinderSizeMap csm : csmList) {
                for (CylinderRange ic : csm.cylinderSizes.keySet()) {
                    action.accept(csm, ic);
                }
            }
        }
    }

    /**
     * Passes both the group and the cylinder key being iterated, so addMatchingSizes can look the
     * sizes up again in that group.
     */
    private interface EntryAction {
        void accept(CylinderSizeMap csm, CylinderRange ic);
    }

    private static void addMatchingSizes(
            List<Integer> result, CylinderSizeMap csm,
            CylinderRange ic, Double cyl) {

        // The get succeeds because ic is the same instance that came from this map's key set; the
        // null check covers a cylinder range mapped to no sizes.
        if (ic.values.contains(cyl)) {
            SizeList sl = csm.cylinderSizes.get(ic);
            if (sl != null) {
                result.addAll(sl.values);
            }
        }
    }

    public static boolean isRevitaLens(String brandId) {
        // Exact match on the code ARL; a null id gives false.
        return Objects.equals(brandId, "ARL");
    }

    public enum LensType {
        TORIC,
        SPHERICAL,
        MULTIFOCAL,
        BEAUTY,
        CARE,
        MYOPIA_CONTROL
    }

    /**
     * Plain holder whose package-private fields are written by the static initializer; only the
     * getters below are public. Unset collections default to empty ones, so getLevels, getColors
     * and the power lookups can read them without null checks. wearDays has no default, and every
     * catalog entry sets it because getPrimaryWearDays indexes it at 0.
     */
    public static class Brand {
        LensType type;
        String code;
        String name;
        String shortName;
        int[] wearDays;
        boolean frequentReplacement;
        List<Double> prices = Collections.emptyList();
        Map<PowerRange, List<CylinderSizeMap>> powerTable = Collections.emptyMap();
        List<String> levels = Collections.emptyList();
        List<String> colors = Collections.emptyList();
        int rank = 0;

        public String getCode() {
            return code;
        }

        public LensType getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the stored array itself.
         */
        public int[] getWearDayOptions() {
            return wearDays;
        }

        public boolean isFrequentReplacement() {
            return frequentReplacement;
        }
    }

    /**
     * Groups cylinder ranges with their allowed sizes. of always creates a fresh HashMap holding
     * exactly one mapping, and listOf collects several groups into a mutable list that becomes one
     * value of a power table.
     */
    private static class CylinderSizeMap {
        Map<CylinderRange, SizeList> cylinderSizes = Collections.emptyMap();

        static CylinderSizeMap of(CylinderRange cr, SizeList sl) {
            CylinderSizeMap csm = new CylinderSizeMap();
            csm.cylinderSizes = new HashMap<>();
            csm.cylinderSizes.put(cr, sl);
            return csm;
        }

        static List<CylinderSizeMap> listOf(CylinderSizeMap... maps) {
            return new ArrayList<>(Arrays.asList(maps));
        }
    }

    private static class SizeList {
        /**
         * Size values kept in declaration order; getAvailableValues sorts after copying them.
         */
        List<Integer> values = Collections.emptyList();

        static SizeList of(Integer... vs) {
            SizeList sl = new SizeList();
            sl.values = new ArrayList<>(Arrays.asList(vs));
            return sl;
        }
    }

    /**
     * Like PowerRange, keeps Object's equals and hashCode, so two ranges holding equal values are
     * different map keys.
     */
    private static class CylinderRange {
        List<Double> values = Collections.emptyList();

        static CylinderRange of(Double... vs) {
            CylinderRange cr = new CylinderRange();
            cr.values = new ArrayList<>(Arrays.asList(vs));
            return cr;
        }
    }

    /**
     * Wraps the power values of one band and serves as a power table key; lookups match a power
     * against values with List.contains rather than by key equality.
     */
    private static class PowerRange {
        List<Double> values = Collections.emptyList();

        static PowerRange of(Double... vs) {
            PowerRange pr = new PowerRange();
            pr.values = new ArrayList<>(Arrays.asList(vs));
            return pr;
        }
    }
}
