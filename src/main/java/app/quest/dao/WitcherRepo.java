/*
 * Pairs a WitcherDao with a NativeHelper that each repository builds for itself in its
 * constructor; the two static access methods return those fields from a given repository.
 */
package app.quest.dao;

import me.brivoto.checklist_witcher3.helpers.NativeHelper;

public final class WitcherRepo {
   public final WitcherDao witcherDao;
   public final NativeHelper nativeHelper;

   public WitcherRepo(WitcherDao witcherDao) {
      this.witcherDao = witcherDao;
      this.nativeHelper = new NativeHelper();
   }

   public static final NativeHelper access$getNativeHelper$p(WitcherRepo repo) {
      return repo.nativeHelper;
   }

   public static final WitcherDao access$getWitcherDao$p(WitcherRepo repo) {
      return repo.witcherDao;
   }
}
