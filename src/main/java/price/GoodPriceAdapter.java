package price;

import android.widget.TextView;

import com.welsalia.common.data.bean.GoodInfo;

import java.math.BigDecimal;

/** Binding adapter that shows what a goods item sells for. */
public class GoodPriceAdapter {
    /**
     * Writes "¥" and the price, then the suffix if there is one: the reduced price when it is
     * above zero, otherwise the original price. No goods or no price clears the text.
     */
    public static void setGoodPrice(TextView view, GoodInfo good, String suffix) {
        Double price = null;
        if (good != null) {
            Double reduced = good.getReducedPrice();
            // A null or zero reduced price counts as no reduction.
            price = reduced != null && reduced > 0 ? reduced : good.getOriginalPrice();
        }
        if (price == null) {
            view.setText("");
            return;
        }
        // stripTrailingZeros with toPlainString gives 10.0 as "¥10" and 12.5 as "¥12.5", never
        // "1E+1".
        String text = "¥" + BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
        view.setText(suffix == null ? text : text + suffix);
    }
}
