package ir.norrivio.raadcore.model;

import java.io.Serializable;

/**
 * One stock-keeping unit of a Product.
 */
public class SKU implements Serializable {
}
