/*
 * Keeps static references to a set of ad network objects and a shared fallback position, used to
 * fill a given view with the next ad. Lifecycle events from an activity are forwarded to each
 * network that has been set, always in the same fixed order, and unset ones are skipped.
 * showNextFallback advances the shared position from its last value up to a cap, looks for a
 * network at each step, marks the one it finds as hosted and visible, and swaps the given view for
 * that network's layout. resetFallbackIndex restarts the walk, and because all of this state is
 * static, every instance shares it.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.view.View;

/**
 * Although its methods are instance methods, they read and write only static fields, so all
 * instances act on one fallback position and one set of networks.
 */
public final class AdFallbackManager implements FallbackHandler {

    /**
     * Position of the last step tried. It starts at 0, showNextFallback pre-increments it, and
     * resetFallbackIndex sets it back to 0.
     */
    private static int currentFallbackIndex;

    private static final boolean testMode = false;
    private static final boolean loggingEnabled = false;
    /**
     * Inclusive upper bound of the scan. With testMode false this is max(0, 9) = 9, and with
     * testMode true it is max(1, 9), still 9.
     */
    private static final int maxFallbackIndex = Math.max(testMode ? 1 : 0, 9);

    private static int adSlotC = -1;
    private static int adSlotD = -1;
    private static int adSlotE = -1;
    private static int adSlotF = -1;
    private static int adSlotG = -1;
    private static int adSlotH = -1;
    private static int adSlotI = 0;
    private static int adSlotJ = -1;
    private static int adSlotK = -1;
    private static int adSlotL = -1;
    private static int adSlotM = -1;
    private static int adSlotN = -1;
    private static int adSlotO = -1;
    private static int adSlotP = -1;
    private static int adSlotQ = -1;
    private static int adSlotR = -1;
    private static int adSlotS = -1;
    private static int adSlotT = -1;
    private static int adSlotU = -1;
    private static int adSlotV = -1;
    private static int adSlotW = -1;
    private static int adSlotX = -1;
    private static int adSlotY = -1;
    private static int adSlotZ = -1;
    private static int adSlotAA = -1;
    private static int adSlotBB = -1;
    private static int adSlotCC = -1;
    private static int adSlotDD = -1;
    private static int adSlotEE = -1;
    private static int adSlotFF = -1;

    /**
     * Each network reference is null until assigned, and the dispatch methods below check every
     * one for null before calling it.
     */
    private static AlphaNetwork alphaNetwork;
    private static BetaNetwork betaNetwork;
    private static GammaNetwork gammaNetwork;
    private static DeltaNetwork deltaNetwork;
    private static NoFillNetwork noFillNetwork;
    private static EpsilonNetwork epsilonNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static ZetaNetwork zetaNetwork;
    private static InactiveNetwork inactiveNetwork;
    private static EtaNetwork etaNetwork;
    private static EmptyNetwork emptyNetwork;
    private static ThetaNetwork thetaNetwork;
    private static DisabledNetwork disabledNetwork;
    private static NoOpNetwork noOpNetwork;
    private static IotaNetwork iotaNetwork;

    static private boolean loadingFlag = false;


    static void idle() {
        // do nothing
    }

    /**
     * Forwards onCreate to every network set so far, in field declaration order. dispatchPause and
     * dispatchResume use the same order and the same null checks, so a network assigned later
     * misses any calls made before it existed.
     */
    static void dispatchCreate(Activity activity) {
        if (alphaNetwork != null)
            alphaNetwork.onCreate(activity);
        if (betaNetwork != null)
            betaNetwork.onCreate(activity);
        if (gammaNetwork != null)
            gammaNetwork.onCreate(activity);
        if (deltaNetwork != null)
            deltaNetwork.onCreate(activity);
        if (noFillNetwork != null)
            noFillNetwork.onCreate(activity);
        if (epsilonNetwork != null)
            epsilonNetwork.onCreate(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onCreate(activity);
        if (zetaNetwork != null)
            zetaNetwork.onCreate(activity);
        if (inactiveNetwork != null)
            inactiveNetwork.onCreate(activity);
        if (etaNetwork != null)
            etaNetwork.onCreate(activity);
        if (emptyNetwork != null)
            emptyNetwork.onCreate(activity);
        if (thetaNetwork != null)
            thetaNetwork.onCreate(activity);
        if (disabledNetwork != null)
            disabledNetwork.onCreate(activity);
        if (noOpNetwork != null)
            noOpNetwork.onCreate(activity);
        if (iotaNetwork != null)
            iotaNetwork.onCreate(activity);
    }

    /**
     * Same fan-out as dispatchCreate, but for onPause.
     */
    static void dispatchPause(Activity activity) {
        if (alphaNetwork != null)
            alphaNetwork.onPause(activity);
        if (betaNetwork != null)
            betaNetwork.onPause(activity);
        if (gammaNetwork != null)
            gammaNetwork.onPause(activity);
        if (deltaNetwork != null)
            deltaNetwork.onPause(activity);
        if (noFillNetwork != null)
            noFillNetwork.onPause(activity);
        if (epsilonNetwork != null)
            epsilonNetwork.onPause(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onPause(activity);
        if (zetaNetwork != null)
            zetaNetwork.onPause(activity);
        if (inactiveNetwork != null)
            inactiveNetwork.onPause(activity);
        if (etaNetwork != null)
            etaNetwork.onPause(activity);
        if (emptyNetwork != null)
            emptyNetwork.onPause(activity);
        if (thetaNetwork != null)
            thetaNetwork.onPause(activity);
        if (disabledNetwork != null)
            disabledNetwork.onPause(activity);
        if (noOpNetwork != null)
            noOpNetwork.onPause(activity);
        if (iotaNetwork != null)
            iotaNetwork.onPause(activity);
    }

    /**
     * Same fan-out as dispatchCreate, but for onResume.
     */
    static void dispatchResume(Activity activity) {
        if (alphaNetwork != null)
            alphaNetwork.onResume(activity);
        if (betaNetwork != null)
            betaNetwork.onResume(activity);
        if (gammaNetwork != null)
            gammaNetwork.onResume(activity);
        if (deltaNetwork != null)
            deltaNetwork.onResume(activity);
        if (noFillNetwork != null)
            noFillNetwork.onResume(activity);
        if (epsilonNetwork != null)
            epsilonNetwork.onResume(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onResume(activity);
        if (zetaNetwork != null)
            zetaNetwork.onResume(activity);
        if (inactiveNetwork != null)
            inactiveNetwork.onResume(activity);
        if (etaNetwork != null)
            etaNetwork.onResume(activity);
        if (emptyNetwork != null)
            emptyNetwork.onResume(activity);
        if (thetaNetwork != null)
            thetaNetwork.onResume(activity);
        if (disabledNetwork != null)
            disabledNetwork.onResume(activity);
        if (noOpNetwork != null)
            noOpNetwork.onResume(activity);
        if (iotaNetwork != null)
            iotaNetwork.onResume(activity);
    }

    static void checkNetworks() {
        if (alphaNetwork != null) {
            AlphaNetwork network = alphaNetwork;
        }
        if (betaNetwork != null) {
            BetaNetwork network = betaNetwork;
        }
        if (gammaNetwork != null) {
            GammaNetwork network = gammaNetwork;
        }
        if (deltaNetwork != null) {
            DeltaNetwork network = deltaNetwork;
        }
        if (noFillNetwork != null) {
            NoFillNetwork network = noFillNetwork;
        }
        if (epsilonNetwork != null) {
            EpsilonNetwork network = epsilonNetwork;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork network = leadBoltNetwork;
        }
        if (zetaNetwork != null) {
            ZetaNetwork network = zetaNetwork;
        }
        if (inactiveNetwork != null) {
            InactiveNetwork network = inactiveNetwork;
        }
        if (etaNetwork != null) {
            EtaNetwork network = etaNetwork;
        }
        if (emptyNetwork != null) {
            EmptyNetwork network = emptyNetwork;
        }
        if (thetaNetwork != null) {
            ThetaNetwork network = thetaNetwork;
        }
        if (disabledNetwork != null) {
            DisabledNetwork network = disabledNetwork;
        }
        if (noOpNetwork != null) {
            NoOpNetwork network = noOpNetwork;
        }
        if (iotaNetwork != null) {
            IotaNetwork network = iotaNetwork;
        }
    }

    static void verifyNetworks() {
        if (alphaNetwork != null) {
            AlphaNetwork network = alphaNetwork;
        }
        if (betaNetwork != null) {
            BetaNetwork network = betaNetwork;
        }
        if (gammaNetwork != null) {
            GammaNetwork network = gammaNetwork;
        }
        if (deltaNetwork != null) {
            DeltaNetwork network = deltaNetwork;
        }
        if (noFillNetwork != null) {
            NoFillNetwork network = noFillNetwork;
        }
        if (epsilonNetwork != null) {
            EpsilonNetwork network = epsilonNetwork;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork network = leadBoltNetwork;
        }
        if (zetaNetwork != null) {
            ZetaNetwork network = zetaNetwork;
        }
        if (inactiveNetwork != null) {
            InactiveNetwork network = inactiveNetwork;
        }
        if (etaNetwork != null) {
            EtaNetwork network = etaNetwork;
        }
        if (emptyNetwork != null) {
            EmptyNetwork network = emptyNetwork;
        }
        if (thetaNetwork != null) {
            ThetaNetwork network = thetaNetwork;
        }
        if (disabledNetwork != null) {
            DisabledNetwork network = disabledNetwork;
        }
        if (noOpNetwork != null) {
            NoOpNetwork network = noOpNetwork;
        }
        if (iotaNetwork != null) {
            IotaNetwork network = iotaNetwork;
        }
    }

    /**
     * After a reset, the next showNextFallback scan starts at step 1, because the index is
     * incremented before it is used.
     */
    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    @Override
    public final void showNextFallback(Activity activity, View view) {
        // A null view skips everything, including the index advance, so the position stays
        // unchanged.
        if (view != null) {
            AdNetwork network = null;
            // The pre-increment writes the new start back to the shared field. After a reset, the
            // first call scans i = 1..9 and leaves currentFallbackIndex at 1 even if no step
            // yields a network, and the next call starts at 2. Once the index passes 9, the loop
            // body does not run again until a reset.
            for (int i = ++currentFallbackIndex; i <= maxFallbackIndex; ++i) {
                switch (i) {
                    case -1:
                        if (testMode) {
                            currentFallbackIndex = i;
                            if (leadBoltNetwork == null)
                                leadBoltNetwork = new LeadBoltNetwork();
                            network = leadBoltNetwork;
                        }
                        break;
                }
                // Ends the scan at the first step that produced a network.
                if (network != null) {
                    break;
                }
            }

            if (network != null) {
                // Host and visibility are set before the view swap, so both are already in place
                // when onViewInflated runs.
                network.host = this;
                network.visible = true;
            }

            if (network != null) {
                // replaceView receives the network's layout id. Only a non-null result is passed
                // on, so when no view comes back the network stays marked visible but never
                // receives a view.
                View convertedView = ViewReplacer
                        .replaceView(view, network.getLayoutId());
                if (convertedView != null) {
                    network.onViewInflated(activity, convertedView);
                }
            }
        }
    }

}
