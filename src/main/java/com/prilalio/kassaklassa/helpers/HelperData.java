/*
 * Base for the in-app guides. Subclasses supply each page's HTML, the screen the page belongs to,
 * the Next, Back and Close button visibility, and the movement between pages. getText turns the
 * subclass's custom-tagged HTML into styled text, and navigateToFragment opens the subclass's
 * screen through the application. The activity, its application and the shared State are captured
 * once, at construction.
 */
package com.prilalio.kassaklassa.helpers;

import android.graphics.Paint;
import android.os.Build;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyApplication;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.State;

/**
 * Abstract parent class for all helper navigation data.
 * <p>
 * It provides text contents for helper pages and navigation between them
 * and to the fragments they describe.
 */

public abstract class HelperData {
  protected final MyActivity myActivity;
  protected final MyApplication myApplication;
  protected final State state;

  protected HelperData(MyActivity myActivity) {
    this.myActivity = myActivity;
    myApplication = myActivity.getMyApp();
    state = myActivity.getState();
  }

  public Spanned getText() {
    String html = getHtml();

    if (html != null) {
      // Each custom tag is swapped for standard font, italic or bold markup. Example:
      // <link>x</link> becomes <i><font color=#FFDF32>x</font></i>.
      html = html.
          replace("<section>", "<font color=#FFDF32>").
          replace("</section>", "</font>").
          replace("<link>", "<i><font color=#FFDF32>").
          replace("</link>", "</font></i>").
          replace("<btn_ellipsis>", "&nbsp;«<b>&#xFE19;</b>»").
          replace("<app>", "<b><font color=#EEEEEE>").
          replace("</app>", "</font></b>");

      if (html.contains("≡")) {
        // ≡ stays as it is when the API level is below 23 or the device font lacks the replacement
        // glyph.
        char menuChar = 0x2630;
        Paint p = new Paint();
        // Paint.hasGlyph is only available from API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && p.hasGlyph(Character.toString(menuChar))) {
          html = html.replace("≡", Character.toString(menuChar));
        }
      }

      // Returns null rather than empty text when the subclass has no HTML for the page.
      return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    return null;
  }

  public void navigateToFragment() {
    Class<? extends MyFragment> fragmentClass = getFragmentClass();
    // A page with no screen leaves the current one in place.
    if (fragmentClass != null) {
      myApplication.navigateToFragment(fragmentClass);
    }
  }

  protected abstract String getHtml();

  protected abstract Class<? extends MyFragment> getFragmentClass();

  public abstract boolean isHelperBackButtonVisible();

  public abstract boolean isHelperNextButtonVisible();

  public abstract boolean isHelperCloseButtonVisible();

  public abstract void next();

  public abstract void back();
}
