/*
 * Defines the Banks GraphQL query, which takes no variables and returns a required list of
 * objects, each carrying __typename, ar and en strings. The Apollo runtime gets the request body
 * from composeRequestBody and hands the response to a parse overload. There, Data.Mapper reads the
 * list and delegates each element to GetBannk.Mapper. Both result classes are immutable and reject
 * nulls at construction. They write themselves back out through marshaller() in the same
 * $responseFields order used for reading.
 */
package apollo.meta;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import java.util.Collections;
import java.util.List;

public final class BanksQuery implements Query<BanksQuery.Data, BanksQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "7c7c1f5c192252e3d44d419f06707d9a845e20c0dd56e2dca42e21f3f3a9cc64";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Banks {\n"
        + "  getBannks {\n"
        + "    __typename\n"
        + "    ar\n"
        + "    en\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Banks";
    }
  };

  /**
   * Shared empty variables object, since the query document declares no variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public BanksQuery() {
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BanksQuery.Data> responseFieldMapper() {
    return new BanksQuery.Data.Mapper();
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
  public BanksQuery.Data wrapData(BanksQuery.Data data) {
    return data;
  }

  @Override
  public Response<BanksQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<BanksQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer and defers to the BufferedSource overload; the
    // one-argument overloads reach this with ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<BanksQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BanksQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document without a persisted-query hash; the three-argument overload
    // lets the caller choose both.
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
     * Package-private and stateless; instances come from BanksQuery.builder().
     */
    Builder() {
    }

    public BanksQuery build() {
      return new BanksQuery();
    }
  }

  public static class GetBannk {
    /**
     * Field order fixes the indices used by Mapper and the marshaller: 0 is __typename, 1 is ar
     * and 2 is en. Each field is non-optional (false), which matches the null checks in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ar", "ar", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("en", "en", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String ar;

    final String en;

    /**
     * Lazy caches that stay valid for the object's lifetime because all fields are final. They are
     * volatile so a value cached by one thread is seen by others, and transient so they are not
     * serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetBannk(String __typename, String ar, String en) {
      // A field missing from the response makes this throw NullPointerException during mapping,
      // rather than producing a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ar = Utils.checkNotNull(ar, "ar == null");
      this.en = Utils.checkNotNull(en, "en == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String ar() {
      return this.ar;
    }

    public String en() {
      return this.en;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ar);
          writer.writeString($responseFields[2], en);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBannk{"
          + "__typename=" + __typename + ", "
          + "ar=" + ar + ", "
          + "en=" + en
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBannk) {
        GetBannk that = (GetBannk) o;
        // __typename takes part in equality, so objects with equal ar and en but different
        // typenames are unequal.
        return this.__typename.equals(that.__typename)
         && this.ar.equals(that.ar)
         && this.en.equals(that.en);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and XORs in each field's hash in declaration order, so the same
      // three strings in another order give a different hash. The flag is set after the value, so
      // a thread that sees it as true reads the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ar.hashCode();
        h *= 1000003;
        h ^= en.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBannk> {
      @Override
      public GetBannk map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ar = reader.readString($responseFields[1]);
        final String en = reader.readString($responseFields[2]);
        return new GetBannk(__typename, ar, en);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A required list (optional false), read and written element by element as nested objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getBannks", "getBannks", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<GetBannk> getBannks;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<GetBannk> getBannks) {
      // A null list is rejected; an empty list is accepted.
      this.getBannks = Utils.checkNotNull(getBannks, "getBannks == null");
    }

    public List<GetBannk> getBannks() {
      return this.getBannks;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], getBannks, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts the raw List from the writer API back to GetBannk elements; each element
              // writes its own fields through its marshaller.
              for (GetBannk item : (List<GetBannk>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getBannks=" + getBannks
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BanksQuery.Data) {
        BanksQuery.Data that = (BanksQuery.Data) o;
        // List equality compares elements in order using GetBannk.equals.
        return this.getBannks.equals(that.getBannks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: an empty list has hashCode 1, so the result is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getBannks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BanksQuery.Data> {
      /**
       * A single element mapper is created per Data.Mapper and reused for every list item; it
       * keeps no state between items.
       */
      final GetBannk.Mapper getBannkFieldMapper = new GetBannk.Mapper();

      @Override
      public BanksQuery.Data map(ResponseReader reader) {
        // readList walks the JSON array, and for each item readObject opens a nested reader that
        // GetBannk.Mapper consumes by field index.
        final List<GetBannk> getBannks = reader.readList($responseFields[0], new ResponseReader.ListReader<GetBannk>() {
          @Override
          public GetBannk read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetBannk>() {
              @Override
              public GetBannk read(ResponseReader reader) {
                return getBannkFieldMapper.map(reader);
              }
            });
          }
        });
        return new BanksQuery.Data(getBannks);
      }
    }
  }
}
