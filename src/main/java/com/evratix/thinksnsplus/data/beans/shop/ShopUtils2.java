/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package com.evratix.thinksnsplus.data.beans.shop;

public final class ShopUtils2 {
}
