/*
 * Runs the body of a repository's string-sanitizing suspend lambda. It strips every match of the
 * repository's sanitizeRegex from the input, trims the rest and returns a SearchQuery holding
 * either the cleaned text marked valid or a localized error message marked invalid. invoke builds
 * a fresh instance through create and runs invokeSuspend with Unit.
 */
package app.quest.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import me.brivoto.checklist_witcher3.R;
import app.quest.model.SearchQuery;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

@DebugMetadata(
   c = "app.quest.dao.ChecklistRepository$sanitizeString$2",
   f = "ChecklistRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SanitizeStringContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChecklistRepository repo;
   public final String input;

   public SanitizeStringContinuation(ChecklistRepository repo, String input, Continuation<? super SanitizeStringContinuation> completion) {
      super(2, (Continuation)completion);
      this.repo = repo;
      this.input = input;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new SanitizeStringContinuation(this.repo, this.input, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((SanitizeStringContinuation)(Continuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // throwOnFailure rethrows if the value passed in carries a failure, so no sanitizing happens
      // after an error.
      ResultKt.throwOnFailure(result);
      SearchQuery query = new SearchQuery("", true);
      // Remove every match of the repo's pattern, then trim; fewer than 3 characters is rejected.
      query.setText(this.repo.sanitizeRegex.replace(this.input, ""));
      query.setText(StringsKt.trim(query.text).toString());
      if (query.text.length() < 3) {
         // On rejection the error message replaces the text, so callers must check isValid rather
         // than text. For example, if the pattern leaves "  ab ", trimming gives "ab" of length 2
         // and the query becomes invalid.
         String message = this.repo.resources.getString(R.string.text_search_string_error);
         query.setText(message);
         query.isValid = false;
      } else {
         query.isValid = true;
      }

      return query;
   }
}
