package app.quest.dao;

import base.Unit;
import continuation.Continuation;
import app.coroutines.DebugMetadata;
import app.coroutines.LambdaContinuation;
import functions.Function2;
import me.brivoto.checklist_witcher3.R;
import app.quest.model.SearchQuery;
import results.ResultKt;
import text.Strings;

@DebugMetadata(
   c = "me.brivoto.checklist_witcher3.db.RoomRepo$sanitizeString$2",
   f = "RoomRepo.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SanitizeStringContinuation extends LambdaContinuation implements Function2 {
   public final RoomRepo repo;
   public final String input;

   public SanitizeStringContinuation(RoomRepo repo, String input, Continuation<? super SanitizeStringContinuation> completion) {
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
      // Builds a fresh copy for this call and runs it at once with Unit.
      return ((SanitizeStringContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure.
      ResultKt.throwOnFailure(result);
      SearchQuery query = new SearchQuery("", true);
      // Remove every match of the repo's pattern, then trim; fewer than 3 characters is rejected.
      String sanitized = this.repo.sanitizeRegex.nativePattern.matcher(this.input).replaceAll("");
      query.setText(sanitized);
      query.setText(Strings.trim(query.text).toString());
      // Length is taken after trimming: "  ab " becomes "ab", length 2, and is rejected.
      if (query.text.length() < 3) {
         String message = this.repo.resources.getString(R.string.text_search_string_error);
         // On rejection, text holds the error message, so callers must read isValid, not text, to
         // tell success.
         query.setText(message);
         query.isValid = false;
      } else {
         query.isValid = true;
      }

      return query;
   }
}
