/*
 * Defines a GraphQL query that sends an optional list of integer post ids and reads back a list of
 * `postExtraInfo` objects, each holding a list of key/value string entries. A caller builds the
 * query through `builder()` or the constructor, and `Variables` carries `postId` both as a value
 * map and as a marshaller that `OperationRequestBodyComposer` uses when the request body is
 * composed. On the response side, every `parse` overload ends in `SimpleOperationResponseParser`.
 * That parser uses `Data.Mapper`, which hands each list element to `PostExtraInfo.Mapper`, which
 * in turn hands each entry to `ExtraInfo.Mapper`. The three value classes cache `toString` and
 * `hashCode` after first use, and their marshallers write fields back in the order of each
 * `$responseFields` array.
 */
package apollo.jalnelor.graphql.api;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class PostExtraInfoQuery implements Query<PostExtraInfoQuery.Data, PostExtraInfoQuery.Data, PostExtraInfoQuery.Variables> {
  /**
   * Fixed identifier returned by `operationId()`; it does not depend on the variables, so every
   * instance of this query reports the same value.
   */
  public static final String OPERATION_ID = "b96ce9ddeab3d0f42922654a9e67256536f4a3f2a8e6d9bf91e6445f6e121c13";

  /**
   * Minified once when the class loads; `$postId` is typed as a nullable list of nullable Int, so
   * the document accepts a list, an explicit null, or no value at all.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PostExtraInfo($postId: [Int]) {\n"
        + "  postExtraInfo(postId: $postId) {\n"
        + "    __typename\n"
        + "    extraInfo {\n"
        + "      __typename\n"
        + "      key\n"
        + "      value\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostExtraInfo";
    }
  };

  private final PostExtraInfoQuery.Variables variables;

  /**
   * The `Input` wrapper itself must not be null; to leave the variable out, pass `Input.absent()`,
   * not null.
   */
  public PostExtraInfoQuery(Input<List<Integer>> postId) {
    Utils.checkNotNull(postId, "postId == null");
    variables = new PostExtraInfoQuery.Variables(postId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PostExtraInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PostExtraInfoQuery.Data> responseFieldMapper() {
    // A new mapper on each call; it builds its own child mappers, so no mapper state is shared
    // between parses.
    return new PostExtraInfoQuery.Data.Mapper();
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

  /**
   * `Data` is both the raw and the wrapped type, so the parsed data is returned unchanged.
   */
  @Override
  public PostExtraInfoQuery.Data wrapData(PostExtraInfoQuery.Data data) {
    return data;
  }

  @Override
  public Response<PostExtraInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other three `parse` overloads end here: a `ByteString` is first copied into an Okio
    // `Buffer`, and a missing adapter set is replaced by `ScalarTypeAdapters.DEFAULT`.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PostExtraInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PostExtraInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PostExtraInfoQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // `false`, `true` means no automatic persisted query and the full document text included, the
    // same as the no-argument overload below.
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

  public static final class Builder {
    /**
     * Starts absent, so calling `build()` without `postId(...)` leaves `postId` out of both
     * `valueMap()` and the marshalled body.
     */
    private Input<List<Integer>> postId = Input.absent();

    Builder() {
    }

    public Builder postId(List<Integer> postId) {
      // `Input.fromNullable` marks the value as defined even when the list is null, so
      // `postId(null)` sends an explicit null instead of omitting the variable.
      this.postId = Input.fromNullable(postId);
      return this;
    }

    public Builder postIdInput(Input<List<Integer>> postId) {
      // Takes the `Input` as given, so a caller can pass `Input.absent()` here to undo an earlier
      // `postId(...)` call.
      this.postId = Utils.checkNotNull(postId, "postId == null");
      return this;
    }

    public PostExtraInfoQuery build() {
      return new PostExtraInfoQuery(postId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<List<Integer>> postId;

    /**
     * Filled only in the constructor and exposed read-only through `valueMap()`; transient, so it
     * is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<Integer>> postId) {
      this.postId = postId;
      // With an absent input no key is stored, so `valueMap()` is empty; a defined input stores
      // `postId`, possibly with a null value.
      if (postId.defined) {
        this.valueMap.put("postId", postId.value);
      }
    }

    public Input<List<Integer>> postId() {
      return postId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (postId.defined) {
            // A defined input whose value is null gets a null `ListWriter`, so the field is
            // written as an explicit null; otherwise each element is written in list order through
            // `writeInt`.
            writer.writeList("postId", postId.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : postId.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field, `postExtraInfo`, whose `postId` argument is bound to the operation variable of
     * the same name through the kind/variableName map; `false` declares it non-optional, which
     * matches the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("postExtraInfo", "postExtraInfo", new UnmodifiableMapBuilder<String, Object>(1).put("postId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "postId")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<PostExtraInfo> postExtraInfo;

    /**
     * The three cache fields are volatile so a value written by one thread is seen by others; two
     * threads calling first at the same time may each compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<PostExtraInfo> postExtraInfo) {
      // A null list is rejected here, so a response without `postExtraInfo` fails during mapping
      // instead of producing a `Data` with a null list.
      this.postExtraInfo = Utils.checkNotNull(postExtraInfo, "postExtraInfo == null");
    }

    public List<PostExtraInfo> postExtraInfo() {
      return this.postExtraInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Mirrors `Mapper.map`: the list goes out under the same `ResponseField`, and each
          // element delegates to its own marshaller.
          writer.writeList($responseFields[0], postExtraInfo, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // `items` is the same `postExtraInfo` list passed in above, so the unchecked cast
              // holds.
              for (PostExtraInfo item : (List<PostExtraInfo>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and then reused; changes made later inside the list would not appear
      // in the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "postExtraInfo=" + postExtraInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostExtraInfoQuery.Data) {
        PostExtraInfoQuery.Data that = (PostExtraInfoQuery.Data) o;
        // Compares by list contents through `List.equals`, so two `Data` objects built from
        // separate but equal lists are equal.
        return this.postExtraInfo.equals(that.postExtraInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; the hash starts at 1, is multiplied by 1000003 and XORed with the list
      // hash, so for an empty list, whose hash is 1, h = 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= postExtraInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostExtraInfoQuery.Data> {
      /**
       * One child mapper instance is reused for every element of the list.
       */
      final PostExtraInfo.Mapper postExtraInfoFieldMapper = new PostExtraInfo.Mapper();

      @Override
      public PostExtraInfoQuery.Data map(ResponseReader reader) {
        // `readList` calls the `ListReader` once per JSON array element, and each element is read
        // as a nested object through the child mapper.
        final List<PostExtraInfo> postExtraInfo = reader.readList($responseFields[0], new ResponseReader.ListReader<PostExtraInfo>() {
          @Override
          public PostExtraInfo read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PostExtraInfo>() {
              @Override
              public PostExtraInfo read(ResponseReader reader) {
                return postExtraInfoFieldMapper.map(reader);
              }
            });
          }
        });
        // `readList` may return null when the field is missing or null; the constructor then
        // rejects it.
        return new PostExtraInfoQuery.Data(postExtraInfo);
      }
    }
  }

  public static class PostExtraInfo {
    /**
     * Neither field takes arguments, and both are non-optional; the order here is the order used
     * by both `Mapper` and `marshaller()`.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("extraInfo", "extraInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<ExtraInfo> extraInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values must be non-null, so a response entry missing either one cannot be mapped.
     */
    public PostExtraInfo(String __typename, List<ExtraInfo> extraInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.extraInfo = Utils.checkNotNull(extraInfo, "extraInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<ExtraInfo> extraInfo() {
      return this.extraInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The `extraInfo` list is written as nested objects, one call to
          // `ExtraInfo.marshaller()` per entry.
          writer.writeList($responseFields[1], extraInfo, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ExtraInfo item : (List<ExtraInfo>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Cached like `Data.toString()`; it embeds each `ExtraInfo`'s own cached string.
      if ($toString == null) {
        $toString = "PostExtraInfo{"
          + "__typename=" + __typename + ", "
          + "extraInfo=" + extraInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostExtraInfo) {
        PostExtraInfo that = (PostExtraInfo) o;
        return this.__typename.equals(that.__typename)
         && this.extraInfo.equals(that.extraInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR, so h = ((1000003 ^ typenameHash) * 1000003) ^
      // extraInfoHash, with int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= extraInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostExtraInfo> {
      /**
       * Shared by every element read from the `extraInfo` list below.
       */
      final ExtraInfo.Mapper extraInfoFieldMapper = new ExtraInfo.Mapper();

      @Override
      public PostExtraInfo map(ResponseReader reader) {
        // Fields are read in the order of `$responseFields`, with `__typename` at index 0 and
        // `extraInfo` at index 1.
        final String __typename = reader.readString($responseFields[0]);
        final List<ExtraInfo> extraInfo = reader.readList($responseFields[1], new ResponseReader.ListReader<ExtraInfo>() {
          @Override
          public ExtraInfo read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ExtraInfo>() {
              @Override
              public ExtraInfo read(ResponseReader reader) {
                return extraInfoFieldMapper.map(reader);
              }
            });
          }
        });
        return new PostExtraInfo(__typename, extraInfo);
      }
    }
  }

  /**
   * A single key/value pair of strings, along with its GraphQL type name.
   */
  public static class ExtraInfo {
    /**
     * Three non-optional strings; `Mapper` and `marshaller()` access them by index 0 to 2 in this
     * order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String key;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are required, so a JSON null for `key` or `value` makes mapping fail here.
     */
    public ExtraInfo(String __typename, String key, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String key() {
      return this.key;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], key);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ExtraInfo{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExtraInfo) {
        ExtraInfo that = (ExtraInfo) o;
        return this.__typename.equals(that.__typename)
         && this.key.equals(that.key)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-by-1000003 then XOR, one per field in declaration order; swapping
      // `key` and `value` changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ExtraInfo> {
      @Override
      public ExtraInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        // Each read returns null for a missing field, which the constructor then rejects.
        final String value = reader.readString($responseFields[2]);
        return new ExtraInfo(__typename, key, value);
      }
    }
  }
}
