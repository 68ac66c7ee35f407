/*
 * Routes auth API results and a string-splitting helper through one generic class whose
 * constructor fixes an integer kind and fills the two untyped fields source and payload with
 * kind-specific objects. Each method casts those fields to the types its kind stores, so a method
 * only works on instances built by the matching constructor. setResult serves kind 0 and settles a
 * CompletionSource, turning an error Status into an exception. handleResult serves kinds 3 and 4,
 * toJson serves kind 5, and onPattern and splitToList serve kind 1.
 */
package app.auth.internal;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.MessageFormatter;
import app.auth.impl.FactorConverter;
import app.auth.impl.FactorResolver;
import app.auth.impl.FactorSession;
import app.auth.impl.InternalUser;
import app.auth.model.CollisionException;
import app.auth.model.FactorInfo;
import app.auth.model.MultiFactorException;
import app.auth.model.PhoneCredential;
import app.auth.model.PhoneFactorInfo;
import app.auth.model.ProviderCredential;
import app.auth.model.User;
import app.core.AppException;
import app.core.AppHandle;
import app.logging.LogHelper;
import app.tasks.CompletionSource;

/*
 * Multi-purpose callback; {@code kind} selects the role an instance plays.
 */
public final class CompletionCallback<ResultT, CallbackT> implements ApiCallback, JsonRequest {
  /**
   * Set only by the constructors, to a value from 0 to 5; handleResult and sendCode switch on it,
   * and the other methods assume it by casting. Both kind 2 constructors share the value, so the
   * null field tells them apart.
   */
  public final int kind;
  /**
   * Its type depends on kind: DeleteAccountRequest, CompletionSource, host, enrollment id string,
   * SplitterStrategy or SecondaryComponent.
   */
  public final Object source;
  public final Object payload;

  /**
   * Kind 4 is handled by the default branch of handleResult, which reports an empty response to
   * the request's callback.
   */
  public CompletionCallback(DeleteAccountRequest request, ApiCallback callback) {
    this.kind = 4;
    this.source = request;
    this.payload = callback;
  }

  /**
   * Kind 0, for setResult; note that payload holds the operation and source holds the completion
   * source, the reverse of the argument order.
   */
  public CompletionCallback(ApiOperation operation, CompletionSource completionSource) {
    this.kind = 0;
    this.payload = operation;
    this.source = completionSource;
  }

  public CompletionCallback(androidx.navigation.j_2 host, ApiCallback callback) {
    this.kind = 3;
    this.source = host;
    this.payload = callback;
  }

  /**
   * Kind 5, for toJson; checkNotEmpty throws on a null or empty token or id before any field is
   * set.
   */
  public CompletionCallback(String idToken, String mfaEnrollmentId) {
    this.kind = 5;
    Preconditions.checkNotEmpty(idToken);
    this.payload = idToken;
    Preconditions.checkNotEmpty(mfaEnrollmentId);
    this.source = mfaEnrollmentId;
  }

  /**
   * Kind 1, built by onPattern and read by splitToList; payload always starts as
   * CharFilter.DEFAULT.
   */
  public CompletionCallback(SplitterStrategy strategy) {
    this.kind = 1;
    this.source = strategy;
    this.payload = CharFilter.DEFAULT;
  }

  public CompletionCallback(PrimaryComponent component) {
    this.kind = 2;
    this.payload = component;
    this.source = null;
  }

  public CompletionCallback(SecondaryComponent component) {
    this.kind = 2;
    this.payload = null;
    this.source = component;
  }

  @Override
  public void handleResult(Object result) {
    // Case 3 handles a phone sign-in response; every other kind falls to the delete-account
    // branch, which needs source to be a DeleteAccountRequest.
    switch (this.kind) {
      case 3:
        PhoneSignInResponse response = (PhoneSignInResponse) result;
        // A non-empty temporary proof means sign-in does not finish here: the callback gets a
        // failure with status code 17025, carrying a phone credential built from the phone number
        // and the proof.
        if (!TextUtils.isEmpty(response.temporaryProof)) {
          Status status = new Status(17025, (String) null);
          CallbackWrapper wrapper = (CallbackWrapper) ((androidx.navigation.j_2) this.source).h;
          String phoneNumber = response.phoneNumber;
          String temporaryProof = response.temporaryProof;
          PhoneCredential phoneCredential = new PhoneCredential((String) null, (String) null, false, phoneNumber, true, temporaryProof, (String) null);
          Objects.requireNonNull(wrapper);
          try {
            wrapper.remote.onFailureWithCredential(status, phoneCredential);
            return;
          } catch (RemoteException e) {
            LogHelper logger = wrapper.logger;
            String message = "RemoteException when sending failure result.";
            Object[] args = new Object[0];
            Log.e(logger.tag, logger.format(message, args), e);
            return;
          }
        } else {
          // Without a temporary proof, the response's tokens and expiry become a Bearer token
          // response and sign-in completes with provider "phone" and the response's local id.
          TokenResponse tokenResponse = new TokenResponse(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
          StrategyHandler.completeSignIn((StrategyHandler) ((androidx.navigation.j_2) this.source).i, tokenResponse, "phone", response.localId, (CallbackWrapper) ((androidx.navigation.j_2) this.source).h, (ApiCallback) this.payload);
          return;
        }
      default:
        // The delete call returns no data, so only completion is reported.
        Void unused = (Void) result;
        CallbackWrapper deleteCallback = ((DeleteAccountRequest) this.source).callback;
        Objects.requireNonNull(deleteCallback);
        try {
          deleteCallback.remote.onEmptyResponse();
        } catch (RemoteException e) {
          LogHelper logger = deleteCallback.logger;
          String message = "RemoteException when sending delete account response.";
          Object[] args = new Object[0];
          Log.e(logger.tag, logger.format(message, args), e);
          return;
        }
        return;
    }
  }

  @Override
  public void sendCode(String code) {
    // Both branches forward to the payload, which is an ApiCallback for kinds 3 and 4.
    switch (this.kind) {
      case 3:
        ((ApiCallback) this.payload).sendCode(code);
        return;
      default:
        ((ApiCallback) this.payload).sendCode(code);
        return;
    }
  }

  @Override
  public final String toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("idToken", (String) this.payload);
    json.put("mfaEnrollmentId", (String) this.source);
    return json.toString();
  }

  // The argument is ignored; the separator pattern is always "[.-]".
  public static CompletionCallback onPattern(String str) {
    int state = RegexSupport.state;
    JdkRegexPattern pattern = new JdkRegexPattern(Pattern.compile("[.-]"));
    Matcher matcher = pattern.pattern.matcher("");
    Objects.requireNonNull(matcher);
    // The check rejects separators that match the empty string; "[.-]" always needs one character,
    // so it never throws here.
    if (matcher.matches()) {
      throw new IllegalArgumentException(MessageFormatter.format("The pattern may not match the empty string: %s", pattern));
    }
    return new CompletionCallback<>(new StrategyHandler(pattern));
  }

  /**
   * Drains an iterator built for the kind 1 strategy into a new list and wraps it so callers
   * cannot change it.
   */
  public List<String> splitToList(CharSequence charSequence) {
    Objects.requireNonNull(charSequence);
    StrategyHandler strategy = (StrategyHandler) (SplitterStrategy) this.source;
    AbstractSplitIterator iterator;
    // Strategy kind 1 walks regex matches over the input; any other kind builds the iterator from
    // the strategy itself.
    switch (strategy.kind) {
      case 1:
        RegexMatcher matcher = ((RegexPattern) strategy.delegate).matcher(charSequence);
        iterator = new SplitIterator(this, charSequence, matcher);
        break;
      default:
        iterator = new SplitIterator(strategy, this, charSequence);
        break;
    }
    ArrayList arrayList = new ArrayList();
    while (iterator.hasNext()) {
      arrayList.add((String) iterator.next());
    }
    return Collections.unmodifiableList(arrayList);
  }

  /**
   * A null status means success and sets obj as the task result; otherwise one of three branches
   * turns the status into an exception on the task.
   */
  public void setResult(ResultT obj, Status status) {
    Preconditions.checkNotNull((CompletionSource) this.source, "completion source cannot be null");
    if (status != null) {
      ApiOperation operation = (ApiOperation) this.payload;
      // A multi-factor response takes priority over a linked credential when both are set.
      if (operation.multiFactorResponse != null) {
        CompletionSource completionSource = (CompletionSource) this.source;
        FirebaseAuth instance = FirebaseAuth.getInstance(operation.app);
        MultiFactorResponse mfaResponse = operation.multiFactorResponse;
        User user = null;
        // Only the two reauthenticate operations pass their user to the resolver; for others it
        // stays null.
        if ("reauthenticateWithCredential".equals(operation.getOperationName()) || "reauthenticateWithCredentialWithData".equals(((ApiOperation) this.payload).getOperationName())) {
          user = ((ApiOperation) this.payload).user;
        }
        Objects.requireNonNull(instance);
        Objects.requireNonNull(mfaResponse);
        // The error code and message come from the table entry for 17078, whatever code the status
        // holds.
        Pair<String, String> pair = ErrorMapper.messages.get(17078);
        String errorCode = (String) pair.first;
        String errorMessage = (String) pair.second;
        // The enrollments are converted twice, once for the resolver and once for the session;
        // each list keeps only PhoneFactorInfo entries and drops other factor types.
        List<FactorInfo> factors = FactorConverter.convert(mfaResponse.enrollments);
        ArrayList<PhoneFactorInfo> phoneFactors = new ArrayList<>();
        for (FactorInfo info : (ArrayList<FactorInfo>) (ArrayList) factors) {
          if (info instanceof PhoneFactorInfo) {
            phoneFactors.add((PhoneFactorInfo) info);
          }
        }
        List<FactorInfo> sessionFactors = FactorConverter.convert(mfaResponse.enrollments);
        String pendingCredential = mfaResponse.pendingCredential;
        // Throws if the response lacks a pending credential, before the session is built.
        Preconditions.checkNotEmpty(pendingCredential);
        FactorSession session = new FactorSession();
        ArrayList<PhoneFactorInfo> sessionPhoneFactors = new ArrayList<>();
        session.phoneFactors = sessionPhoneFactors;
        for (FactorInfo info : (ArrayList<FactorInfo>) (ArrayList) sessionFactors) {
          if (info instanceof PhoneFactorInfo) {
            sessionPhoneFactors.add((PhoneFactorInfo) info);
          }
        }
        session.pendingCredential = pendingCredential;
        AppHandle appHandle = instance.a;
        appHandle.ensureActive();
        String appName = appHandle.name;
        ProviderCredential defaultCredential = mfaResponse.defaultCredential;
        InternalUser internalUser = (InternalUser) user;
        FactorResolver resolver = new FactorResolver(phoneFactors, session, appName, defaultCredential, internalUser);
        MultiFactorException exception = new MultiFactorException(errorCode, errorMessage, resolver);
        completionSource.task.setException(exception);
      } else if (operation.linkedCredential != null) {
        CompletionSource completionSource = (CompletionSource) this.source;
        int code = status.g;
        AppException exception;
        // Status codes 17012, 17007 and 17025 become a CollisionException; any other code goes
        // through the general mapper.
        if (code != 17012 && code != 17007 && code != 17025) {
          exception = ErrorMapper.toException(status);
        } else {
          Pair<String, String> pair = ErrorMapper.messages.get(code);
          // If the table has no entry for the code, the generic internal-error text is formatted
          // instead.
          String message = ErrorMapper.formatMessage(pair != null ? (String) pair.second : "An internal error has occurred.", status);
          String errorCode = ErrorMapper.errorCode(code);
          exception = new CollisionException(errorCode, message);
        }
        completionSource.task.setException(exception);
      } else {
        CompletionSource completionSource = (CompletionSource) this.source;
        AppException exception = ErrorMapper.toException(status);
        completionSource.task.setException(exception);
      }
    } else {
      ((CompletionSource) this.source).task.setResult(obj);
    }
  }
}
