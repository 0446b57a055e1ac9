/*
 * Callback that passes a discount code and a total price, both as Strings.
 */
package pec.fragment.interfaces;

public interface DiscountAdded {
    void discounted(String discountCode, String totalPrice);
}
