/*
 * Exercises the model's public calls on a bare model with no host: switching pages off by name,
 * looking up lesson pages per locale, and freeing the model. The page test depends on its order,
 * because every switch stays in force for the calls after it until _reset.
 */
package users.ntnu.fkh.ballsFalling_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

/** The model's public calls: page enabling, lesson pages, ending the model. */
class ModelCallsTest extends ModelTestBase {

  @Test
  void pagesCanBeSwitchedOffUntilReset() throws Exception {
    ballsFalling model = new ballsFalling();
    // With the evolution page off, a step leaves t at 0.
    model._setPageEnabled("Evol Page", false);
    model._stepModel();
    assertEquals(0, model.t);
    // With the constraint page also off, c = 3π does not auto-pause the run.
    model._setPageEnabled("FixRel Page", false);
    model.c = 3 * Math.PI;
    model._play();
    Thread.sleep(200);
    assertTrue(model._simulation.isPlaying(), "no constraints, no auto-pause");
    model._pause();
    assertEquals(-12, model.x, 1e-9);
    model._setPageEnabled("Init Page", false);
    model._initialize();
    assertEquals(3 * Math.PI, model.c);
    // A name that matches no page must not throw, and the reset after it turns the pages on again,
    // so init sets c to 0 and one step adds 0.01 to t.
    model._setPageEnabled("No Page", false);
    model._reset();
    model.c = 1;
    model._initialize();
    assertEquals(0, model.c);
    model._stepModel();
    model._updateModel();
    assertEquals(0.01, model.t, 1e-12);
    assertEquals(model.y0 - model.r * Math.sin(model.c), model.y, 1e-12);
  }

  @Test
  void lessonPagesFallBackToTheDefaultLocale() {
    LocaleItem es = LocaleItem.getLocaleItem("es");
    // Pages are registered statically: Intro in Spanish and in the default locale, Other only in
    // xx_YY.
    ballsFalling._addHtmlPageInfo("Intro", "es", "intro_es.html", "/intro_es.html");
    ballsFalling._addHtmlPageInfo("Intro", LocaleItem.DEFAULT_ID, "intro.html", "/intro.html");
    ballsFalling._addHtmlPageInfo("Other", "xx_YY", "other.html", "/other.html");
    ballsFalling model = new ballsFalling();
    assertSame(es, model._getHtmlPageInfo("Intro", es).getLocaleItem());
    // French has no Intro page, so the default one is returned, while Other has neither a Spanish
    // nor a default page and gives null.
    assertTrue(model._getHtmlPageInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(model._getHtmlPageInfo("Other", es));
    assertNull(model._getHtmlPageInfo("Unknown", es));
  }

  @Test
  void freeMemoryEndsTheSimulation() {
    ballsFalling model = new ballsFalling();
    // After _freeMemory, play must have no effect.
    model._freeMemory();
    model._play();
    assertFalse(model._simulation.isPlaying());
  }
}
