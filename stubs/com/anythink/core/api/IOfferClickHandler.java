// Stand-in for the TopOn (anythink) offer click handler type.
package com.anythink.core.api;

public interface IOfferClickHandler {
}
