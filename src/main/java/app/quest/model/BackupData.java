/*
 * Holds a backup of checked rows as fifteen lists of CheckedRowId, one per category, and turns it
 * into JSON with Gson. Each list is written under the short key in its @SerializedName, so saved
 * backups depend on those keys and not on the field names: renaming a field is harmless, but
 * changing a key means the lists saved under the old key are no longer matched. Instances are
 * built empty, from fifteen non-null lists, or from one list of lists, and no field is reassigned
 * after construction.
 */
package app.quest.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BackupData {
   @SerializedName("mp")
   public final List<CheckedRowId> mpItems;
   @SerializedName("e")
   public final List<CheckedRowId> eItems;
   @SerializedName("sq")
   public final List<CheckedRowId> sqItems;
   @SerializedName("c")
   public final List<CheckedRowId> cItems;
   @SerializedName("th")
   public final List<CheckedRowId> thItems;
   @SerializedName("a")
   public final List<CheckedRowId> aItems;
   @SerializedName("ge")
   public final List<CheckedRowId> geItems;
   @SerializedName("gw")
   public final List<CheckedRowId> gwItems;
   @SerializedName("hq")
   public final List<CheckedRowId> hqItems;
   @SerializedName("hsq")
   public final List<CheckedRowId> hsqItems;
   @SerializedName("hth")
   public final List<CheckedRowId> hthItems;
   @SerializedName("bq")
   public final List<CheckedRowId> bqItems;
   @SerializedName("bsq")
   public final List<CheckedRowId> bsqItems;
   @SerializedName("bc")
   public final List<CheckedRowId> bcItems;
   @SerializedName("bth")
   public final List<CheckedRowId> bthItems;

   /**
    * Every list is Kotlin's shared EmptyList instance, which is read-only, so nothing can be added
    * to these lists.
    */
   public BackupData() {
      this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
   }

   /**
    * Parameters come in field order, and each is checked for null before any field is set, so one
    * null list throws and no partly filled object is returned.
    */
   public BackupData(List<CheckedRowId> mq, List<CheckedRowId> e, List<CheckedRowId> sq, List<CheckedRowId> c, List<CheckedRowId> th, List<CheckedRowId> a, List<CheckedRowId> ge, List<CheckedRowId> gw, List<CheckedRowId> hq, List<CheckedRowId> hsq, List<CheckedRowId> hth, List<CheckedRowId> bq, List<CheckedRowId> bsq, List<CheckedRowId> bc, List<CheckedRowId> bth) {
      Intrinsics.checkNotNullParameter(mq, "mq");
      Intrinsics.checkNotNullParameter(e, "e");
      Intrinsics.checkNotNullParameter(sq, "sq");
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(th, "th");
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(ge, "ge");
      Intrinsics.checkNotNullParameter(gw, "gw");
      Intrinsics.checkNotNullParameter(hq, "hq");
      Intrinsics.checkNotNullParameter(hsq, "hsq");
      Intrinsics.checkNotNullParameter(hth, "hth");
      Intrinsics.checkNotNullParameter(bq, "bq");
      Intrinsics.checkNotNullParameter(bsq, "bsq");
      Intrinsics.checkNotNullParameter(bc, "bc");
      Intrinsics.checkNotNullParameter(bth, "bth");
      // The first parameter is named mq but fills mpItems, which is serialized under the key "mp".
      this.mpItems = mq;
      this.eItems = e;
      this.sqItems = sq;
      this.cItems = c;
      this.thItems = th;
      this.aItems = a;
      this.geItems = ge;
      this.gwItems = gw;
      this.hqItems = hq;
      this.hsqItems = hsq;
      this.hthItems = hth;
      this.bqItems = bq;
      this.bsqItems = bsq;
      this.bcItems = bc;
      this.bthItems = bth;
   }

   /**
    * One list per category, in the field order. A null list (an empty one that removeEmptyEntries
    * took out) is left out of the JSON, and a restore reads its key's absence as an empty list.
    */
   public BackupData(List<List<CheckedRowId>> lists) {
      // A list with fewer than fifteen entries throws IndexOutOfBoundsException, and any entries
      // past index 14 are ignored.
      this.mpItems = lists.get(0);
      this.eItems = lists.get(1);
      this.sqItems = lists.get(2);
      this.cItems = lists.get(3);
      this.thItems = lists.get(4);
      this.aItems = lists.get(5);
      this.geItems = lists.get(6);
      this.gwItems = lists.get(7);
      this.hqItems = lists.get(8);
      this.hsqItems = lists.get(9);
      this.hthItems = lists.get(10);
      this.bqItems = lists.get(11);
      this.bsqItems = lists.get(12);
      this.bcItems = lists.get(13);
      this.bthItems = lists.get(14);
   }

   public final String toJson() {
      // A new Gson with default settings is made on each call and writes every field under its
      // @SerializedName key; for example, an instance from the no-argument constructor yields all
      // fifteen keys, each with an empty array.
      return new Gson().toJson(this);
   }
}
