/*
 * Checks that menu screens open the expected screens. assertOpens builds a menu activity once,
 * taps each control in turn and compares the class of the activity started with the name paired
 * with that control. It also checks that the first game's tiles carry their animations right after
 * creation, and the coming game screen's title.
 */
package com.app.slotsmaniaclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.app.slotsmaniaclub.ewallet.NewWalletMain;
import com.app.slotsmaniaclub.funclubeHolidays.NewPinMaster;
import com.app.slotsmaniaclub.funclubeHolidays.NewWalletMaster;
import com.app.slotsmaniaclub.funclubeHolidays.PinMasterDashBord;
import com.app.slotsmaniaclub.slotsPinMaster.SloatPinMasterMain;
import com.app.slotsmaniaclub.slotsgame.ComingGame;
import com.app.slotsmaniaclub.slotsgame.FirstGameMaster;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenusTest extends Screens {

    /** Each control, tapped in turn, opens the screen named beside it (after com.app.slotsmaniaclub.). */
    static void assertOpens(Class<? extends Activity> menu, Object... controlsAndScreens) throws Exception {
        Activity screen = Robolectric.buildActivity(menu).setup().get();
        // Arguments come in control and screen pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last control.
        for (int i = 0; i < controlsAndScreens.length; i += 2) {
            assertEquals("com.app.slotsmaniaclub." + controlsAndScreens[i + 1],
                    tap(screen, controlsAndScreens[i]).getClass().getName());
        }
    }

    @Test
    public void pinMasterDashBordImagesOpenTheirScreens() throws Exception {
        // Three controls open ProfileActivity: the profile image, the bank detail and the profile
        // footer.
        assertOpens(PinMasterDashBord.class,
                R.id.pin_master, "funclubeHolidays.NewPinMaster",
                R.id.e_wallet, "funclubeHolidays.NewWalletMaster",
                R.id.fc_footer_home, "funclube.frontview",
                R.id.profile_master, "profile.ProfileActivity",
                R.id.bank_detail, "profile.ProfileActivity",
                R.id.fc_footer_home_profile, "profile.ProfileActivity",
                R.id.fc_footer_support, "funclubeHolidays.FunSupport",
                R.id.fc_footer_update, "newsupdate.NewsUpdateActivity",
                R.id.fc_footer_about, "funclube.AboutUs");
    }

    @Test
    public void franchisePinMenuOpensItsScreens() throws Exception {
        assertOpens(NewPinMaster.class,
                R.id.tv_pin_details, "franchies.FCPinDetails",
                R.id.tv_pin_transfer, "franchies.FCPinTransfer",
                R.id.tv_pin_generation, "franchies.FCPinGeneration",
                R.id.tv_pin_request, "franchies.FCPinRequest");
    }

    @Test
    public void franchiseWalletMenuOpensFranchiseEwallet() throws Exception {
        assertOpens(NewWalletMaster.class, R.id.wallet_details, "franchies.FranchiseEwallet");
    }

    @Test
    public void slotsPinMasterMenuOpensItsScreens() throws Exception {
        assertOpens(SloatPinMasterMain.class,
                R.id.btn_transfer_report, "pinmaster.PinTransferReport",
                R.id.btn_pin_genration, "slotsPinMaster.SMPinGeneration",
                R.id.btn_pin_report, "slotsPinMaster.SmPinReport",
                R.id.btn_pin_transfer, "slotsPinMaster.SMPinTransfer");
    }

    @Test
    public void walletMenuPaymentOpensPayment() throws Exception {
        assertOpens(NewWalletMain.class, R.id.e_wallet_payment, "ewallet.EwalletPaymentActivitys");
    }

    @Test
    public void firstGameTilesAnimateAndOpenTheirScreens() throws Exception {
        // Created, not yet drawn: the tiles hold the animations that drawing will play
        FirstGameMaster menu = Robolectric.buildActivity(FirstGameMaster.class).create().get();
        // Tiles 1, 3 and 5 hold a scale animation, while 2 and 4 hold a translate animation.
        for (int tile : new int[]{R.id.f_layout1, R.id.f_layout3, R.id.f_layout5}) {
            assertTrue(menu.findViewById(tile).getAnimation() instanceof ScaleAnimation);
        }
        for (int tile : new int[]{R.id.f_layout2, R.id.f_layout4}) {
            assertTrue(menu.findViewById(tile).getAnimation() instanceof TranslateAnimation);
        }
        // Taps use a fresh, fully set up instance, separate from the created-only one checked
        // above.
        assertOpens(FirstGameMaster.class,
                R.id.sloat_1st_game_play, "funclube.GamePlay",
                R.id.sloat_1st_game_report, "slotsgame.FirstGameReport",
                R.id.sloat_1st_game_board, "funclube.GameBord",
                R.id.sloat_1st_game_status, "funclube.GameReport",
                R.id.sloat_1st_game_Winner, "game.JackpotGameWin");
    }

    @Test
    public void comingGameOpens() {
        ComingGame coming = Robolectric.buildActivity(ComingGame.class).setup().get();
        // Beyond opening without error, only the title is checked.
        assertEquals("Coming Game", coming.getTitle());
    }
}
