/*
 * Converts longitude and latitude to planar x and y. It picks a coefficient row from the absolute
 * latitude, then takes x from a linear term and y from a polynomial. Signs are dropped for the
 * evaluation and restored at the end, so the south and west mirror the north and east.
 */
package com.galnevel.xfcjj.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * BD-09 longitude and latitude to Baidu Mercator metres, the coordinates of Baidu's street-view
 * service. Each latitude band has its own polynomial.
 */
public class CoordinateConverter2 {

    /**
     * Band lower bounds in descending order, paired with LL2MC rows by index; the first bound not
     * above |lat| picks the row.
     */
    private static final double[] LL_BAND = {75, 60, 45, 30, 15, 0};
    private static final double[][] LL2MC = {
            {-0.0015702102444, 111320.7020616939, 1704480524535203.0, -10338987376042340.0, 26112667856603880.0, -35149669176653700.0, 26595700718403920.0, -10725012454188240.0, 1800819912950474.0, 82.5},
            {0.0008277824516172526, 111320.7020463578, 647795574.6671607, -4082003173.641316, 10774905663.51142, -15171875531.51559, 12053065338.62167, -5124939663.577472, 913311935.9512032, 67.5},
            {0.00337398766765, 111320.7020202162, 4481351.045890365, -23393751.19931662, 79682215.47186455, -115964993.2797253, 97236711.15602145, -43661946.33752821, 8477230.501135234, 52.5},
            {0.00220636496208, 111320.7020209128, 51751.86112841131, 3796837.749470245, 992013.7397791013, -1221952.21711287, 1340652.697009075, -620943.6990984312, 144416.9293806241, 37.5},
            {-0.0003441963504368392, 111320.7020576856, 278.2353980772752, 2485758.690035394, 6070.750963243378, 54821.18345352118, 9540.606633304236, -2710.55326746645, 1405.483844121726, 22.5},
            {-0.0003218135878613132, 111320.7020701615, 0.00369383431289, 823725.6402795718, 0.46104986909093, 2351.343141331292, 1.58060784298199, 8.77738589078284, 0.37238884252424, 7.45}
    };

    /**
     * For example (116.404, 39.915) in Beijing gives x about 12958175 and y about 4825923. Latitude
     * is held within ±74 degrees.
     */
    public static Map<String, Double> convert(double lon, double lat) {
        lat = Math.max(-74, Math.min(74, lat));
        double[] factor = LL2MC[LL2MC.length - 1];
        // For Beijing, 39.915 passes 75, 60 and 45 and stops at 30, which is row 3.
        for (int i = 0; i < LL_BAND.length; i++) {
            if (Math.abs(lat) >= LL_BAND[i]) {
                factor = LL2MC[i];
                break;
            }
        }
        double x = factor[0] + factor[1] * Math.abs(lon);
        // For row 3, c is 39.915 / 37.5 = 1.064, and y is a sixth-degree polynomial in c.
        double c = Math.abs(lat) / factor[9];
        double y = factor[2] + factor[3] * c + factor[4] * c * c + factor[5] * Math.pow(c, 3)
                + factor[6] * Math.pow(c, 4) + factor[7] * Math.pow(c, 5) + factor[8] * Math.pow(c, 6);
        Map<String, Double> result = new HashMap<>();
        // A negative input flips its output, so (-116.404, 39.915) gives an x of about -12958175.
        result.put("x", lon < 0 ? -x : x);
        result.put("y", lat < 0 ? -y : y);
        return result;
    }
}
