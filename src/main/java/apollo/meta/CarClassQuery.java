package apollo.meta;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

public final class CarClassQuery implements Query<CarClassQuery.Data, CarClassQuery.Data, CarClassQuery.Variables> {
  public static final String OPERATION_ID = "84df23cbb205e2cede40db74d4d7d54185c6797f119653df93637cb92cd0a1a8";

  /**
   * The fields selected here must stay in step with the $responseFields arrays of Data,
   * GetCarClass and Locale, because the mappers read exactly those fields by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CarClass($car:String!) {\n"
        + "  getCarClasses(car:$car) {\n"
        + "    __typename\n"
        + "    locale {\n"
        + "      __typename\n"
        + "      ar\n"
        + "      en\n"
        + "    }\n"
        + "    tag\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CarClass";
    }
  };

  private final CarClassQuery.Variables variables;

  /**
   * car is checked here because Variables stores and writes it without a null check of its own.
   */
  public CarClassQuery(String car) {
    Utils.checkNotNull(car, "car == null");
    variables = new CarClassQuery.Variables(car);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CarClassQuery.Data wrapData(CarClassQuery.Data data) {
    return data;
  }

  @Override
  public Response<CarClassQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CarClassQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CarClassQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CarClassQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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

  @Override
  public CarClassQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CarClassQuery.Data> responseFieldMapper() {
    return new CarClassQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String car;

    Builder() {
    }

    /**
     * Accepts null; the check happens only in build().
     */
    public Builder car(String car) {
      this.car = car;
      return this;
    }

    public CarClassQuery build() {
      // A query without its required $car value is rejected here instead of being built.
      Utils.checkNotNull(car, "car == null");
      return new CarClassQuery(car);
    }
  }

  /**
   * Holds the single $car input; the key "car" used below must match the variable name in
   * QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final String car;

    /**
     * LinkedHashMap keeps entries in insertion order; transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String car) {
      this.car = car;
      this.valueMap.put("car", car);
    }

    public String car() {
      return car;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("car", car);
        }
      };
    }
  }

  /**
   * Root of the response. toString and hashCode are cached, so the list passed in must not change
   * afterwards.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds getCarClasses(car:) to the $car variable; false marks the list as
     * required, matching the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getCarClasses", "getCarClasses", new UnmodifiableMapBuilder<String, Object>(1)
        .put("car", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "car")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<GetCarClass> getCarClasses;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<GetCarClass> getCarClasses) {
      // Only the list itself is checked; its elements are not inspected here.
      this.getCarClasses = Utils.checkNotNull(getCarClasses, "getCarClasses == null");
    }

    /**
     * get list of car classes
     */
    public List<GetCarClass> getCarClasses() {
      return this.getCarClasses;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through its own marshaller, so nested Locale objects are
          // included.
          writer.writeList($responseFields[0], getCarClasses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final GetCarClass gcc : (List<GetCarClass>) items) {
                listItemWriter.writeObject(gcc.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Threads may race to fill this; each builds the same text, so the race only repeats work.
      if ($toString == null) {
        $toString = "Data{"
          + "getCarClasses=" + getCarClasses
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.getCarClasses.equals(that.getCarClasses);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is 1000003 XOR the list's hash; for an empty list (hash 1) that is 1000003 ^ 1 =
      // 1000002.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= getCarClasses.hashCode();
        $hashCode = h$;
        // The flag is set after $hashCode is stored, so a thread that sees it true also sees the
        // stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance is shared by every list element read below.
       */
      final GetCarClass.Mapper getCarClassFieldMapper = new GetCarClass.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<GetCarClass> getCarClasses = reader.readList($responseFields[0], new ResponseReader.ListReader<GetCarClass>() {
          @Override
          public GetCarClass read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetCarClass>() {
              @Override
              public GetCarClass read(ResponseReader reader) {
                return getCarClassFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getCarClasses);
      }
    }
  }

  /**
   * One entry of getCarClasses; all three fields are required.
   */
  public static class GetCarClass {
    /**
     * The marshaller and mapper address these by position: 0 __typename, 1 locale, 2 tag.
     * Reordering means updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("locale", "locale", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tag", "tag", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Locale locale;

    final String tag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetCarClass(String __typename, Locale locale, String tag) {
      // A response missing any required field fails here, so the accessors never return null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.locale = Utils.checkNotNull(locale, "locale == null");
      this.tag = Utils.checkNotNull(tag, "tag == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Locale locale() {
      return this.locale;
    }

    public String tag() {
      return this.tag;
    }

    /**
     * Writes fields in $responseFields order; locale is nested through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], locale.marshaller());
          writer.writeString($responseFields[2], tag);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCarClass{"
          + "__typename=" + __typename + ", "
          + "locale=" + locale + ", "
          + "tag=" + tag
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCarClass) {
        GetCarClass that = (GetCarClass) o;
        return this.__typename.equals(that.__typename)
         && this.locale.equals(that.locale)
         && this.tag.equals(that.tag);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. Field order
      // changes the result, so keep it in step with equals.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= locale.hashCode();
        h$ *= 1000003;
        h$ ^= tag.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCarClass> {
      final Locale.Mapper localeFieldMapper = new Locale.Mapper();

      @Override
      public GetCarClass map(ResponseReader reader) {
        // Reads follow the same index order as the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final Locale locale = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Locale>() {
          @Override
          public Locale read(ResponseReader reader) {
            return localeFieldMapper.map(reader);
          }
        });
        final String tag = reader.readString($responseFields[2]);
        return new GetCarClass(__typename, locale, tag);
      }
    }
  }

  /**
   * Localized names of a car class; both languages are required.
   */
  public static class Locale {
    /**
     * Index 0 __typename, 1 ar, 2 en, shared by the marshaller and the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ar", "ar", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("en", "en", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String ar;

    final String en;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Locale(String __typename, String ar, String en) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ar = Utils.checkNotNull(ar, "ar == null");
      this.en = Utils.checkNotNull(en, "en == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * car class localized in arabic
     */
    public String ar() {
      return this.ar;
    }

    /**
     * car class localized in english
     */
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
        $toString = "Locale{"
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
      if (o instanceof Locale) {
        Locale that = (Locale) o;
        return this.__typename.equals(that.__typename)
         && this.ar.equals(that.ar)
         && this.en.equals(that.en);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= ar.hashCode();
        h$ *= 1000003;
        h$ ^= en.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Locale> {
      @Override
      public Locale map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ar = reader.readString($responseFields[1]);
        final String en = reader.readString($responseFields[2]);
        return new Locale(__typename, ar, en);
      }
    }
  }
}
