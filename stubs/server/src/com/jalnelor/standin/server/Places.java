/*
 * Stand-in for the app's backends: provinces, cities and neighbourhoods of the main API, and the
 * reverse geocoding of a point to the nearest of them.
 */
package com.jalnelor.standin.server;

import java.util.Map;
import java.util.Objects;

final class Places {
    private Places() {
    }

    /** The nearest neighbourhood to the point, with its "city" name filled in. */
    static Map<String, Object> nearest(Store store, double lat, double lon) {
        Map<String, Object> best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Map<String, Object> n : store.table("neighborhoods")) {
            double d = Posts.distance(new double[] {lat, lon}, n);
            if (d < bestDistance) {
                best = n;
                bestDistance = d;
            }
        }
        if (best == null) {
            return null;
        }
        Map<String, Object> out = new java.util.LinkedHashMap<>(best);
        Map<String, Object> city = store.byId("cities", best.get("cityId"));
        out.put("city", city == null ? null : city.get("name"));
        out.put("distance", bestDistance);
        return out;
    }

    static void register(Resolvers r) {
        r.query("ListProvinces", c -> c.store.table("provinces"));
        r.query("ListCities", c -> c.store.where("cities", city -> !c.has("provinceId") || Objects.equals(city.get("provinceId"), c.integer("provinceId"))));
        r.query("ListNeighborhoods", c -> c.store.where("neighborhoods", n -> !c.has("cityId") || Objects.equals(n.get("cityId"), c.integer("cityId"))));
        r.query("location", c -> {
            Map<String, Object> n = nearest(c.store, Posts.toDouble(c.arg("lat")), Posts.toDouble(c.arg("lon")));
            if (n == null) {
                return Call.row("isExist", false, "isInside", false);
            }
            Map<String, Object> city = c.store.byId("cities", n.get("cityId"));
            Map<String, Object> province = city == null ? null : c.store.byId("provinces", city.get("provinceId"));
            double distance = (Double) n.get("distance");
            return Call.row("nearestGeoNeighborhood", n.get("name"), "nearestGeoNeighborhoodId", n.get("id"),
                    "nearestGeoCity", city == null ? null : city.get("name"), "nearestGeoCityId", city == null ? null : city.get("id"),
                    "nearestGeoProvince", province == null ? null : province.get("name"), "nearestGeoProvinceId", province == null ? null : province.get("id"),
                    "distance", distance, "isInside", distance < 5, "isExist", true);
        });
    }
}
