// Stand-in for the TopOn (anythink) splash skip-button settings.
package com.anythink.splashad.api;

public class ATSplashSkipInfo {
}
