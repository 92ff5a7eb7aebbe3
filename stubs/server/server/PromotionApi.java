// Replacement server: the endpoints of the promotion screens. A daily promotion ("promotions") lists its items
// ("promotion_items") under its category: hotels (3), attractions (4), flights (5), else coupons; the days left are
// counted from its end. The promotion's web page is made from its row. Products ("products") are looked up by
// barcode; an unknown barcode is answered 404.
package server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.ReplacementServer.error;
import static server.ReplacementServer.ok;

final class PromotionApi {
    private PromotionApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        server.route("v1/promotion/getdailypromotiondetail", r -> {
            Map<String, Object> promotion = store.first("promotions", p -> Store.text(p, "daily_promotion_id").equals(r.get("DailyPromotionID"))
                    && Store.text(p, "promotion_type_key").equals(r.get("PromotionTypeKey")));
            if (promotion == null) {
                return error(-404, "No such promotion");
            }
            int size = r.getInt("PageSize", 100);
            List<Map<String, Object>> items = store.where("promotion_items", i -> Store.text(i, "daily_promotion_id")
                    .equals(Store.text(promotion, "daily_promotion_id"))).stream()
                    .skip((long) (r.getInt("PageNumber", 1) - 1) * size).limit(size).collect(Collectors.toList());
            Map<String, Object> details = new LinkedHashMap<>(promotion);
            details.put("remain_date", ChronoUnit.DAYS.between(LocalDate.now(),
                    LocalDate.parse(Store.text(promotion, "end_time").substring(0, 10))));
            String category = r.get("PlaceCategoryID");
            details.put("3".equals(category) ? "list_daily_promotion_detail_hotel" : "4".equals(category)
                    ? "list_daily_promotion_detail_attraction" : "5".equals(category)
                    ? "list_daily_promotion_detail_flight" : "list_daily_promotion_detail", items);
            return ok(details);
        });
        server.route("v1/promotion/page", r -> {
            Map<String, Object> p = store.first("promotions", x -> Store.text(x, "daily_promotion_id").equals(r.get("id")));
            return p == null ? new ReplacementServer.Raw("<html><body>No such promotion</body></html>", 404)
                    : "<html><head><title>" + p.get("promo_title") + "</title></head><body><h1>" + p.get("promo_title")
                    + "</h1><p>" + p.get("promo_description") + "</p><p>" + p.get("promo_term_condition") + "</p></body></html>";
        });
        server.route("v1/product/barcode", r -> {
            Map<String, Object> product = store.first("products", p -> Store.text(p, "barcode").equals(r.get("Barcode")));
            return product == null ? new ReplacementServer.Raw(error(-404, "No product with this barcode"), 404) : ok(product);
        });
    }
}
