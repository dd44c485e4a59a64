// Stand-in for a TopOn (anythink) SDK internal: the default offer click handler.
package com.anythink.basead.handler;

import com.anythink.core.api.IOfferClickHandler;

public class OfferClickHandler implements IOfferClickHandler {
}
