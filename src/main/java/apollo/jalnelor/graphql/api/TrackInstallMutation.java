/*
 * Defines the TrackInstall GraphQL mutation. It sends two optional string variables, userTime and
 * extraData, and reads back one nullable boolean. A caller builds an instance through Builder or
 * the constructor, and Variables records which inputs are defined. The Apollo runtime calls
 * composeRequestBody to serialize the document with those variables. It then calls a parse
 * overload, which runs Data.Mapper over the response to produce an immutable Data.
 */
package apollo.jalnelor.graphql.api;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TrackInstallMutation implements Mutation<TrackInstallMutation.Data, TrackInstallMutation.Data, TrackInstallMutation.Variables> {
  /**
   * Identifier returned by operationId(); OperationRequestBodyComposer passes it along when
   * autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "1e81641210d8226022d4847acc8d81038ea668d09ceebcd112a3cfb6e4c0fd31";

  /**
   * Minified once at class load; queryDocument() returns this same string for every instance.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation TrackInstall($userTime: String, $extraData: String) {\n"
        + "  trackInstall(userTime: $userTime, extraData: $extraData)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TrackInstall";
    }
  };

  private final TrackInstallMutation.Variables variables;

  public TrackInstallMutation(Input<String> userTime, Input<String> extraData) {
    // Both Inputs must be non-null objects, with Input.absent() used to omit a variable, because
    // Variables reads their defined flag directly and would fail on a null Input.
    Utils.checkNotNull(userTime, "userTime == null");
    Utils.checkNotNull(extraData, "extraData == null");
    variables = new TrackInstallMutation.Variables(userTime, extraData);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TrackInstallMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TrackInstallMutation.Data> responseFieldMapper() {
    return new TrackInstallMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public TrackInstallMutation.Data wrapData(TrackInstallMutation.Data data) {
    // Data serves as both the raw and the wrapped data type, so nothing needs wrapping.
    return data;
  }

  @Override
  public Response<TrackInstallMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TrackInstallMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing; the one-argument overloads below reach it with ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TrackInstallMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TrackInstallMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults send the full query document and no persisted-query hash; the three-argument
    // overload lets the caller choose both.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single response field. Its arguments reference the operation variables by name
     * rather than by value, and it is marked optional (true), so a null result is allowed; index 0
     * is shared by Mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("trackInstall", "trackInstall", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userTime")
        .build())
        .put("extraData", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "extraData")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Nullable; there is no null check because the field is declared optional.
     */
    final Boolean trackInstall;

    /**
     * Caches for toString and hashCode stay valid because the only field is final. They are
     * volatile so other threads see a filled cache, and transient so they are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean trackInstall) {
      this.trackInstall = trackInstall;
    }

    public Boolean trackInstall() {
      return this.trackInstall;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], trackInstall);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "trackInstall=" + trackInstall
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrackInstallMutation.Data) {
        TrackInstallMutation.Data that = (TrackInstallMutation.Data) o;
        return ((this.trackInstall == null) ? (that.trackInstall == null) : this.trackInstall.equals(that.trackInstall));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null trackInstall gives 1 * 1000003 ^ 0 = 1000003, and Boolean.TRUE (hash 1231)
      // gives 1000003 ^ 1231 = 1001100. The hash is stored before the flag is set, so a thread
      // that sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (trackInstall == null) ? 0 : trackInstall.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // May yield null because the field is optional.
        final Boolean trackInstall = reader.readBoolean($responseFields[0]);
        return new Data(trackInstall);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds only the defined inputs, in insertion order userTime then extraData. An absent input
     * has no key at all, which differs from a key mapped to null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> userTime;

    private final Input<String> extraData;

    Variables(Input<String> userTime, Input<String> extraData) {
      this.userTime = userTime;
      this.extraData = extraData;
      // Input.defined separates "not supplied" from "supplied, possibly as null"; absent variables
      // are left out of the request entirely.
      if (userTime.defined) {
        this.valueMap.put("userTime", userTime.value);
      }
      if (extraData.defined) {
        this.valueMap.put("extraData", extraData.value);
      }
    }

    public Input<String> userTime() {
      return userTime;
    }

    public Input<String> extraData() {
      return extraData;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap: an absent input writes nothing, and a defined one
          // writes its value, which may be null.
          if (userTime.defined) {
            writer.writeString("userTime", (String) userTime.value);
          }
          if (extraData.defined) {
            writer.writeString("extraData", (String) extraData.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Both start absent, so a Builder whose setters are never called produces a mutation that
     * sends no variables.
     */
    private Input<String> userTime = Input.absent();

    private Input<String> extraData = Input.absent();

    Builder() {
    }

    public Builder userTime(String userTime) {
      // Input.fromNullable treats the value as defined even when it is null, so passing null sends
      // an explicit null instead of omitting the variable.
      this.userTime = Input.fromNullable(userTime);
      return this;
    }

    public Builder extraData(String extraData) {
      this.extraData = Input.fromNullable(extraData);
      return this;
    }

    public Builder userTimeInput(Input<String> userTime) {
      // Takes the Input as given, so Input.absent() can clear an earlier value; a null Input is
      // rejected.
      this.userTime = Utils.checkNotNull(userTime, "userTime == null");
      return this;
    }

    public Builder extraDataInput(Input<String> extraData) {
      this.extraData = Utils.checkNotNull(extraData, "extraData == null");
      return this;
    }

    public TrackInstallMutation build() {
      return new TrackInstallMutation(userTime, extraData);
    }
  }
}
