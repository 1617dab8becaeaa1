package com.jalnelor.app.main.data

import com.jalnelor.app.main.sideSection.models.ImageSource
import com.jalnelor.app.main.sideSection.models.MainSection
import com.jalnelor.app.main.sideSection.models.SectionType
import com.jalnelor.app.main.sideSection.models.SideSection
import com.jalnelor.app.main.sideSection.models.SideSectionName

/**
 * This is the static catalog of side sections. A Kotlin object is created once, on first access.
 * The JVM runs its initializer under class-initialization locking, so every list is fully built
 * before any caller can read it. All callers share the same instances. Each list comes from listOf
 * and is read-only through its List type. When the same category appears in several lists, each
 * appearance is its own SideSection. Editing one does not change the others. In brands, each entry
 * passes the Arabic name as both SideSectionName values and repeats it as categoryKey, so the
 * label reads the same in either language. Brand entries use icon with ImageSource.Drawable and no
 * imagePath. Every other list sets imagePath and leaves icon unset.
 */
object SectionDataProvider {

    // Brand logos are drawable resource ids
    val brands = listOf(
        SideSection(
            name = SideSectionName("تويوتا", "تويوتا"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231483,
            imageSource = ImageSource.Drawable,
            categoryKey = "تويوتا",
        ),

        SideSection(
            name = SideSectionName("فورد", "فورد"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231515,
            imageSource = ImageSource.Drawable,
            categoryKey = "فورد",
        ),

        SideSection(
            name = SideSectionName("هونداي", "هونداي"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231480,
            imageSource = ImageSource.Drawable,
            categoryKey = "هونداي",
        ),

        SideSection(
            name = SideSectionName("نيسان", "نيسان"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231482,
            imageSource = ImageSource.Drawable,
            categoryKey = "نيسان",
        ),

        SideSection(
            name = SideSectionName("لكزس", "لكزس"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231537,
            imageSource = ImageSource.Drawable,
            categoryKey = "لكزس",
        ),

        SideSection(
            name = SideSectionName("جي ام سي", "جي ام سي"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231520,
            imageSource = ImageSource.Drawable,
            categoryKey = "جي ام سي",
        ),

        SideSection(
            name = SideSectionName("مرسيدس", "مرسيدس"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231481,
            imageSource = ImageSource.Drawable,
            categoryKey = "مرسيدس",
        ),

        SideSection(
            name = SideSectionName("جيب", "جيب"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231531,
            imageSource = ImageSource.Drawable,
            categoryKey = "جيب",
        ),

        SideSection(
            name = SideSectionName("مازدا", "مازدا"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231542,
            imageSource = ImageSource.Drawable,
            categoryKey = "مازدا",
        ),

        SideSection(
            name = SideSectionName("بي ام دبليو", "بي ام دبليو"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231478,
            imageSource = ImageSource.Drawable,
            categoryKey = "بي ام دبليو",
        ),

        SideSection(
            name = SideSectionName("شيفروليه", "شيفروليه"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231505,
            imageSource = ImageSource.Drawable,
            categoryKey = "شيفروليه",
        ),

        SideSection(
            name = SideSectionName("دودج", "دودج"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231510,
            imageSource = ImageSource.Drawable,
            categoryKey = "دودج",
        ),

        SideSection(
            name = SideSectionName("اودي", "اودي"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231495,
            imageSource = ImageSource.Drawable,
            categoryKey = "اودي",
        ),

        SideSection(
            name = SideSectionName("كاديلاك", "كاديلاك"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231479,
            imageSource = ImageSource.Drawable,
            categoryKey = "كاديلاك",
        ),

        SideSection(
            name = SideSectionName("همر", "همر"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231525,
            imageSource = ImageSource.Drawable,
            categoryKey = "همر",
        ),

        SideSection(
            name = SideSectionName("فولكس واجن", "فولكس واجن"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231569,
            imageSource = ImageSource.Drawable,
            categoryKey = "فولكس واجن",
        ),

        SideSection(
            name = SideSectionName("لاند روفر", "لاند روفر"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231354,
            imageSource = ImageSource.Drawable,
            categoryKey = "لاند روفر",
        ),

        SideSection(
            name = SideSectionName("هوندا", "هوندا"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231523,
            imageSource = ImageSource.Drawable,
            categoryKey = "هوندا",
        ),

        SideSection(
            name = SideSectionName("ميتسوبيشي", "ميتسوبيشي"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231548,
            imageSource = ImageSource.Drawable,
            categoryKey = "ميتسوبيشي",
        ),

        SideSection(
            name = SideSectionName("سوزوكي", "سوزوكي"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231492,
            imageSource = ImageSource.Drawable,
            categoryKey = "سوزوكي",
        ),

        SideSection(
            name = SideSectionName("انفنيتي", "انفنيتي"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231527,
            imageSource = ImageSource.Drawable,
            categoryKey = "انفنيتي",
        ),

        SideSection(
            name = SideSectionName("بورش", "بورش"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231553,
            imageSource = ImageSource.Drawable,
            categoryKey = "بورش",
        ),

        SideSection(
            name = SideSectionName("كرايزلر", "كرايزلر"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231506,
            imageSource = ImageSource.Drawable,
            categoryKey = "كرايزلر",
        ),

        SideSection(
            name = SideSectionName("كيا", "كيا"),
            type = SectionType.Grid,
            isSelected = false,
            icon = 2131231534,
            imageSource = ImageSource.Drawable,
            categoryKey = "كيا",
        ),

        )


    /**
     * Kotlin runs an object's property initializers in declaration order, so brands must stay
     * declared above this list. If it moved below, the Cars entry would read brands before it is
     * assigned. Cars is the only entry here with subSections, and its categoryKey matches the
     * third value given to the Cars main section in mainSections. Several display names here carry
     * leading or trailing spaces, and some differ from their keys: "لوحات مميزة" opens "لوحة
     * مميزه", "دبابات بحرية" opens "دباب بحري", and "شاحنات" opens "شاحنات ومعدات ثقيلة". A key
     * must therefore be copied as written, not rebuilt from a name. Trucks and heavy equipment
     * share one categoryKey, so both tiles lead to the same category.
     */
    val carCategories = listOf(
        SideSection(
            name = SideSectionName("سيارات", "Cars"),
            type = SectionType.FullRow,
            imagePath = "cars/car.png",
            subSections = brands,
            categoryKey = "حراج السيارات",
        ),

        SideSection(
            name = SideSectionName(" دبابات", "Traditonal Cars"),
            type = SectionType.RightHalf,
            imagePath = "cars/bike.png",
            categoryKey = "دبابات",
        ),

        SideSection(
            name = SideSectionName("  سيارات تراثية", "traditonal Cars"),
            type = SectionType.RightHalf,
            imagePath = "cars/classic+car.png",
            categoryKey = "سيارات تراثية",

            ),

        SideSection(
            name = SideSectionName("  شاحنات  ", "Trucks"),
            type = SectionType.Grid,
            imagePath = "cars/truck.png",
            categoryKey = "شاحنات ومعدات ثقيلة",


            ),

        SideSection(
            name = SideSectionName("معدات ثقيلة", "Heavy Equipments"),
            type = SectionType.Grid,
            imagePath = "cars/Heavy+Equipment.png",
            categoryKey = "شاحنات ومعدات ثقيلة",

            ),

        SideSection(
            name = SideSectionName("تأجير سيارات", "Cars Rental"),
            type = SectionType.Grid,
            imagePath = "cars/rent+car.png",
            categoryKey = "تأجير سيارات",

            ),

        SideSection(
            name = SideSectionName(" دبابات بحرية ", "Jet Skis"),
            type = SectionType.LeftHalf,
            imagePath = "cars/Boat.png",
            categoryKey = "دباب بحري",

            ),

        SideSection(
            name = SideSectionName("سيارات مصدومة", "Crashed Cars"),
            type = SectionType.LeftHalf,
            imagePath = "cars/crashed+car.png",
            categoryKey = "سيارات مصدومة",

            ),

        SideSection(
            name = SideSectionName(" اكسسوارات", "Accessories"),
            type = SectionType.Grid,
            imagePath = "cars/accessories.png",
            categoryKey = "شاشه",

            ),

    SideSection(
    name = SideSectionName(" جنوط", "Rims"),
    type = SectionType.Grid,
    imagePath = "cars/car+rims.png",
    categoryKey = "جنوط",

    ),

        SideSection(
            name = SideSectionName(" مسجل", "Car Radio"),
            type = SectionType.Grid,
            imagePath = "cars/speaker.png",
            categoryKey = "مسجل",

            ),

        SideSection(
            name = SideSectionName("لوحات مميزة", "Special Plates "),
            type = SectionType.RightHalf,
            imagePath = "cars/Car+plate.png",
            categoryKey = "لوحة مميزه",


            ),


        SideSection(
            name = SideSectionName(" قطع غيار", "Spare Parts"),
            type = SectionType.RightHalf,
            imagePath = "cars/spare+part.png",
            categoryKey = "قطع غيار",

            ),

        SideSection(
            name = SideSectionName("سيارات للتنازل", "Cars For Sale"),
            type = SectionType.LeftHalf,
            imagePath = "cars/waiver.png",
            categoryKey = "سيارات للتنازل",

            ),

        SideSection(
            name = SideSectionName("أخرى", "Other"),
            type = SectionType.LeftHalf,
            imagePath = "cars/other+car+category.png",
            categoryKey = "قطع غيار وملحقات",

            ),

        SideSection(
            name = SideSectionName("خدمات فحص السيارات", "Car Inspection Services"),
            type = SectionType.FullRow,
            imagePath = "cars/inspection+service.png",
            categoryKey = "خدمات فحص السيارات",

            ),


        )


    /**
     * Most entries here reuse the categoryKey of a tile in a later list, but each is a separate
     * SideSection, often with a different type. Changing the tile in its home list does not update
     * it here, and the reverse also holds. The winch-truck key "سطحه" and the driving-school key
     * "تعليم قيادة" appear in no other list.
     */
    val recommended = listOf(
        SideSection(
            name = SideSectionName("سيارات", "Cars"),
            type = SectionType.FullRow,
            imagePath = "cars/car.png",
            categoryKey = "حراج السيارات",

            ),

        SideSection(
            name = SideSectionName("دبابات", "Motorbike"),
            type = SectionType.Grid,
            imagePath = "cars/bike.png",
            categoryKey = "دبابات",

            ),

        SideSection(
            name = SideSectionName("سيارات للتنازل", "Cars to Waive"),
            type = SectionType.Grid,
            imagePath = "cars/waiver.png",
            categoryKey = "سيارات للتنازل",

            ),

        SideSection(
            name = SideSectionName("لوحات مميزة", "Special Plates "),
            type = SectionType.Grid,
            imagePath = "cars/Car+plate.png",
            categoryKey = "لوحة مميزه",

            ),

        SideSection(
            name = SideSectionName("سطحة", "Winch Truck"),
            type = SectionType.Grid,
            imagePath = "cars/winch+truck.png",
            categoryKey = "سطحه",

            ),



        SideSection(
            name = SideSectionName("سيارات مصدومة", "Crashed Cars"),
            type = SectionType.LeftHalf,
            imagePath = "cars/crashed+car.png",
            categoryKey = "سيارات مصدومة",

            ),

        SideSection(
            name = SideSectionName("تعليم قيادة", "Driving School"),
            type = SectionType.FullRow,
            imagePath = "cars/driving-school.png",
            categoryKey = "تعليم قيادة",
        ),

        SideSection(
            name = SideSectionName("جوالات", "Mobile Phones"),
            type = SectionType.Grid,
            imagePath = "devices/phones.png",
            categoryKey = "جوالات",

            ),

        SideSection(
            name = SideSectionName("لابتوب", "Laptop"),
            type = SectionType.Grid,
            imagePath = "devices/laptop.png",
            categoryKey = "لابتوب",
        ),

        SideSection(
            name = SideSectionName("أرقام مميزة", "Special Numbers"),
            type = SectionType.Grid,
            imagePath = "devices/Featured+Numbers.png",
            categoryKey = "أرقام مميزة",
        ),


        SideSection(
            name = SideSectionName("حيوانات وطيور", "Animals & Birds"),
            type = SectionType.RightHalf,
            imagePath = "animals_birds/anmials+section.png",
            categoryKey = "مواشي وحيوانات وطيور",
        ),

        SideSection(
            name = SideSectionName("ألعاب إلكترونية", "Video Games"),
            type = SectionType.RightHalf,
            imagePath = "devices/PlayStation+Games.png",
            categoryKey = "ألعاب إلكترونية",
        ),

        SideSection(
            name = SideSectionName("وظائف", "Jobs"),
            type = SectionType.FullRow,
            imagePath = "others/Jobs.png",
            categoryKey = "وظائف",
        ),

        SideSection(
            name = SideSectionName("اراضي للبيع", "Lands for Sale"),
            type = SectionType.LeftHalf,
            imagePath = "real_estate/Land+for+sale.png",
            categoryKey = "اراضي للبيع",
        ),

        SideSection(
            name = SideSectionName("شقق للايجار", "Apartments for Rent"),
            type = SectionType.LeftHalf,
            imagePath = "real_estate/Apartments+for+sale.png",
            categoryKey = "شقق للايجار",
        ),

        SideSection(
            name = SideSectionName("العاب وترفيه", "Games & Entertainment"),
            type = SectionType.Grid,
            imagePath = "others/Games+and+entertainment.png",
            categoryKey = "العاب وترفيه",
        ),

        SideSection(
            name = SideSectionName("ملابس رجالية", "Men Clothes"),
            type = SectionType.Grid,
            imagePath = "personal/men_clothing.png",
            categoryKey = "ملابس رجالية",
        ),

        SideSection(
            name = SideSectionName("ملابس نسائية", "Women's Clothing"),
            type = SectionType.Grid,
            imagePath = "personal/women_clothing.png",
            categoryKey = "ملابس نسائية",
        ),

        SideSection(
            name = SideSectionName("مجالس ومفروشات", "Furniture"),
            type = SectionType.RightHalf,
            imagePath = "furniture/Boards+and+furnishings.png",
            categoryKey = "مجالس ومفروشات",
        ),

        SideSection(
            name = SideSectionName("عبايات", "Abayas"),
            type = SectionType.RightHalf,
            imagePath = "personal/Abayas.png",
            categoryKey = "عبايات",
        ),

        SideSection(
            name = SideSectionName("خدمات نظافة", "Cleaning Services"),
            type = SectionType.LeftHalf,
            imagePath = "services/cleaning+services.png",
            categoryKey = "خدمات نظافة",
        ),

        SideSection(
            name = SideSectionName("مفقودات", "Missing Section"),
            type = SectionType.LeftHalf,
            imagePath = "others/Lost.png",
            categoryKey = "مفقودات",
        ),

        )


    /**
     * The type pattern is two LeftHalf, three Grid, two RightHalf, three Grid, two LeftHalf, three
     * Grid, then one closing FullRow. An inserted or removed entry shifts every later entry out of
     * step. In the building-for-rent entry, categoryKey comes before imagePath. The arguments are
     * named, so their order does not matter.
     */
    val realEstate = listOf(

        SideSection(
        name = SideSectionName("شقق للبيع", "Apartments for Sale"),
        type = SectionType.LeftHalf,
        imagePath = "real_estate/Apartments+for+sale.png",
            categoryKey = "شقق للبيع",

            ),

        SideSection(
        name = SideSectionName("شقق للايجار", "Apartments for Rent"),
        type = SectionType.LeftHalf,
        imagePath = "real_estate/Apartments+for+Rent.png",
            categoryKey = "شقق للايجار",

            ),

        SideSection(
        name = SideSectionName("عمارة للبيع", "Building for Sale"),
        type = SectionType.Grid,
        imagePath = "real_estate/Apartments+for+sale.png",
            categoryKey = "عمارة للبيع",


            ),

        SideSection(
        name = SideSectionName("ادوار للايجار", "Floor for Rent"),
        type = SectionType.Grid,
        imagePath = "real_estate/floors+for+rent.png",
            categoryKey = "ادوار للايجار",


            ),

        SideSection(
        name = SideSectionName("فلل للبيع", "Villas for Sale"),
        type = SectionType.Grid,
        imagePath = "real_estate/Villas+for+sale.png",
            categoryKey = "فلل للبيع",


            ),

        SideSection(
        name = SideSectionName("فلل للايجار", "Villas for Rent"),
        type = SectionType.RightHalf,
        imagePath = "real_estate/Villas+for+rent.png",
            categoryKey = "فلل للايجار",


        ),

        SideSection(
        name = SideSectionName("عماره للايجار", "Building for Rent"),
        type = SectionType.RightHalf,
            categoryKey = "عماره للايجار",
        imagePath = "real_estate/building+for+rent.png",
        ),

        SideSection(
        name = SideSectionName("استراحات للبيع", "Rest houses for Sale"),
        type = SectionType.Grid,
        imagePath = "real_estate/Rest+houses+for+sale.png",
            categoryKey = "استراحات للبيع",

            ),

        SideSection(
        name = SideSectionName("بيوت للبيع", "Homes for Sale"),
        type = SectionType.Grid,
        imagePath = "real_estate/houses+for+sale.png",
            categoryKey = "بيوت للبيع",

            ),

        SideSection(
        name = SideSectionName("بيوت للايجار", "Houses for Rent"),
        type = SectionType.Grid,
        imagePath = "real_estate/houses+for+rent.png",
            categoryKey = "بيوت للايجار",

            ),

        SideSection(
        name = SideSectionName("محلات للايجار", "Shops for Rent"),
        type = SectionType.LeftHalf,
        imagePath = "real_estate/Shops+for+rent.png",
            categoryKey = "محلات للايجار",

            ),

        SideSection(
        name = SideSectionName("استراحات للايجار", "Rest houses for Rent"),
        type = SectionType.LeftHalf,
        imagePath = "real_estate/Rest+houses+for+rent.png",
            categoryKey = "استراحات للايجار"
        ),

        SideSection(
            name = SideSectionName("مزارع للبيع", "Farms for Sale"),
            type = SectionType.Grid,
        imagePath = "real_estate/farms+for+sale.png",
            categoryKey = "مزارع للبيع",

            ),

        SideSection(
            name = SideSectionName("اراضي للبيع", "Lands for Sale"),
            type = SectionType.Grid,
        imagePath = "real_estate/Land+for+sale.png",
            categoryKey = "اراضي للبيع",

            ),

        SideSection(
            name = SideSectionName("اراضي تجارية للبيع", "Commercial lands for Sale"),
            type = SectionType.Grid,
        imagePath = "real_estate/Trade+Land+for+sale.png\t",
            categoryKey = "اراضي تجارية للبيع",

            ),

        SideSection(
            name = SideSectionName("محلات للتقبيل", "Shops to Let"),
            type = SectionType.FullRow,
        imagePath = "real_estate/Shops+to+let.png",
            categoryKey = "محلات للتقبيل",

            ),



        )



    /**
     * This list is shown only through the accounts entry in devices, which nests it with
     * subSections. That is why it must be declared above devices. All six entries are Grid, with
     * no half-width or FullRow entries.
     */
    val gamingAccounts = listOf(
        SideSection(
            name = SideSectionName("حسابات أخرى", "Other Accounts"),
            type = SectionType.Grid,
            imagePath = "devices/other+gaming+account.png",
            categoryKey = "حسابات أخرى",

            ),


        SideSection(
            name = SideSectionName("فورت نايت", "Fortnite"),
            type = SectionType.Grid,
            imagePath = "devices/Fifa.png",
            categoryKey = "فورت نايت",

            ),

        SideSection(
            name = SideSectionName("ببجي", "PUBG"),
            type = SectionType.Grid,
            imagePath = "devices/Pubg.png",
            categoryKey = "ببجي",

            ),


        SideSection(
            name = SideSectionName("اجهزة غير مصنفة", "Uncategorized Devices"),
            type = SectionType.Grid,
            imagePath = "devices/Unrated+devices.png",
            categoryKey = "اجهزة غير مصنفة",

            ),


        SideSection(
            name = SideSectionName("كلاش رويال", "Clash Royale"),
            type = SectionType.Grid,
            imagePath = "devices/clash+royale.png",
            categoryKey = "كلاش رويال",

            ),

        SideSection(
            name = SideSectionName("كلاش أوف كلانس", "Clash of Clans"),
            type = SectionType.Grid,
            imagePath = "devices/clash+of+clans.png",
            categoryKey = "كلاش أوف كلانس",

            ),


        )


    /**
     * The same declaration-order rule applies here: gamingAccounts must stay above this list,
     * because the last entry nests it through subSections. That entry sets subSections and no
     * categoryKey. It is the only entry in the file without a key. Several keys add words the
     * names lack. "ثلاجة" opens "ثلاجة سامسونج", "غسالة" opens "غسالة سامسونج", and "اجهزة
     * بلايستيشن" opens "اجهزة بلاي ستيشن PS", so keys are matched exactly as spelled. The type
     * pattern is two LeftHalf, three Grid, two RightHalf, three Grid, two LeftHalf, three Grid,
     * then one FullRow. It then repeats once. An inserted or removed entry shifts every later
     * entry out of step with it.
     */
    val devices = listOf(
        SideSection(
            name = SideSectionName("جوالات", "Mobile Phones"),
            type = SectionType.LeftHalf,
            imagePath = "devices/phones.png",
            categoryKey = "جوالات",
        ),

        SideSection(
            name = SideSectionName("لابتوب", "Laptop"),
            type = SectionType.LeftHalf,
            imagePath = "devices/laptop.png",
            categoryKey = "لابتوب",
        ),

        SideSection(
            name = SideSectionName("أجهزة تابلت", "Tablets"),
            type = SectionType.Grid,
            imagePath = "devices/ipad.png",
            categoryKey = "أجهزة تابلت",
        ),

        SideSection(
            name = SideSectionName("كمبيوتر مكتبي", "Desktop Computer"),
            type = SectionType.Grid,
            imagePath = "devices/PC.png",
            categoryKey = "كمبيوتر مكتبي",
        ),

        SideSection(
            name = SideSectionName("ثلاجة", "Refrigerator"),
            type = SectionType.Grid,
            imagePath = "devices/Refrigerators.png",
            categoryKey = "ثلاجة سامسونج",
        ),

        SideSection(
            name = SideSectionName("تلفزيونات", "TVs"),
            type = SectionType.RightHalf,
            imagePath = "devices/television.png",
            categoryKey = "تلفزيونات",
        ),

        SideSection(
            name = SideSectionName("غسالة", "Washing Machine"),
            type = SectionType.RightHalf,
            imagePath = "devices/Washing+Machine.png",
            categoryKey = "غسالة سامسونج",
        ),

        SideSection(
            name = SideSectionName("رسيفرات", "devices/Satellite Receivers"),
            type = SectionType.Grid,
            imagePath = "devices/receiver.png",
            categoryKey = "رسيفرات",
        ),

        SideSection(
            name = SideSectionName("طابعات وماسحات", "Printers & Scanners"),
            type = SectionType.Grid,
            imagePath = "devices/Printers+&+Scanners.png",
            categoryKey = "طابعات وماسحات",
        ),

        SideSection(
            name = SideSectionName("ملحقات كمبيوتر", "Computer Accessories"),
            type = SectionType.Grid,
            imagePath = "devices/computer+accessories.png",
            categoryKey = "ملحقات كمبيوتر",
        ),

        SideSection(
            name = SideSectionName("أجهزة شبكات", "Network Devices"),
            type = SectionType.LeftHalf,
            imagePath = "devices/Networking+devices.png",
            categoryKey = "أجهزة شبكات",
        ),

        SideSection(
            name = SideSectionName("كاميرات", "Cameras"),
            type = SectionType.LeftHalf,
            imagePath = "devices/camera.png",
            categoryKey = "كاميرات",
        ),

        SideSection(
            name = SideSectionName("عدسات", "Lenses"),
            type = SectionType.Grid,
            imagePath = "devices/Camera+lenses.png",
            categoryKey = "عدسات",
        ),

        SideSection(
            name = SideSectionName("درون", "Drone"),
            type = SectionType.Grid,
            imagePath = "devices/Drone.png",
            categoryKey = "درون",
        ),

        SideSection(
            name = SideSectionName("ملحقات كاميرات", "Camera Accessories"),
            type = SectionType.Grid,
            imagePath = "devices/Camera+Accessories.png",
            categoryKey = "ملحقات كاميرات",
        ),

        SideSection(
            name = SideSectionName("اجهزة بلايستيشن", "PlayStation"),
            type = SectionType.FullRow,
            imagePath = "devices/Play+Station+Game.png",
            categoryKey = "اجهزة بلاي ستيشن PS",
        ),

        SideSection(
            name = SideSectionName("اجهزة اكس بوكس", "Xbox"),
            type = SectionType.LeftHalf,
            imagePath = "devices/xbox.png",
            categoryKey = "اجهزة اكس بوكس Xbox",
        ),

        SideSection(
            name = SideSectionName("أرقام مميزة", "Special Numbers"),
            type = SectionType.LeftHalf,
            imagePath = "devices/Featured+Numbers.png",
            categoryKey = "أرقام مميزة",
        ),

        SideSection(
            name = SideSectionName("العاب بلايستيشن", "PlayStation Games"),
            type = SectionType.Grid,
            imagePath = "devices/PlayStation+Games.png",
            categoryKey = "العاب بلاي ستيشن PS",
        ),

        SideSection(
            name = SideSectionName("العاب اكس بوكس", "Xbox Games"),
            type = SectionType.Grid,
            imagePath = "devices/Xbox+games.png",
            categoryKey = "العاب اكس بوكس Xbox",
        ),

        SideSection(
            name = SideSectionName("نظارات VR", "VR . Glasses"),
            type = SectionType.Grid,
            imagePath = "devices/VR.png",
            categoryKey = "نظارات VR",
        ),

        SideSection(
            name = SideSectionName("شاشات وبرجكتر", "Screens & Projectors"),
            type = SectionType.RightHalf,
            imagePath = "devices/projector+screens.png",
            categoryKey = "شاشات وبرجكتر",
        ),

        SideSection(
            name = SideSectionName("صوتيات", "Audios & Speakers"),
            type = SectionType.RightHalf,
            imagePath = "devices/audios.png",
            categoryKey = "صوتيات",
        ),

        SideSection(
            name = SideSectionName("حسابات واشتراكات", "Accounts & subscriptions"),
            type = SectionType.FullRow,
            imagePath = "devices/projector+screens.png",
            subSections = gamingAccounts,
        ),

        )

    /**
     * This list follows the same sixteen-entry type pattern as realEstate and ends on a single
     * FullRow. Adding one entry anywhere breaks the pairing of every half-width entry after it.
     */
    val animals = listOf(
        SideSection(
            name = SideSectionName("أبل", "Camel"),
            type = SectionType.LeftHalf,
            imagePath = "animals_birds/Camel.png",
            categoryKey = "أبل",

            ),


        SideSection(
            name = SideSectionName("قطط", "Cats"),
            type = SectionType.LeftHalf,
            imagePath = "animals_birds/cat.png",
            categoryKey = "قطط",
        ),

        SideSection(
            name = SideSectionName("غنم", "Sheep"),
            type = SectionType.Grid,
            imagePath = "animals_birds/sheep.png",
            categoryKey = "غنم",
        ),

        SideSection(
            name = SideSectionName("ماعز", "Goat"),
            type = SectionType.Grid,
            imagePath = "animals_birds/goat.png",
            categoryKey = "ماعز",
        ),

        SideSection(
            name = SideSectionName("كلاب", "Dogs"),
            type = SectionType.Grid,
            imagePath = "animals_birds/Dog.png",
            categoryKey = "كلاب",
        ),

        SideSection(
            name = SideSectionName("ببغاء", "Parrot"),
            type = SectionType.RightHalf,
            imagePath = "animals_birds/parrot.png",
            categoryKey = "ببغاء",
        ),

        SideSection(
            name = SideSectionName("خيل", "Horses"),
            type = SectionType.RightHalf,
            imagePath = "animals_birds/horse.png",
            categoryKey = "خيل",
        ),

        SideSection(
            name = SideSectionName("أسماك وسلاحف", "Fish & Turtles"),
            type = SectionType.Grid,
            imagePath = "animals_birds/fish+and+turtles.png",
            categoryKey = "أسماك وسلاحف",
        ),

        SideSection(
            name = SideSectionName("دجاج", "Chicken"),
            type = SectionType.Grid,
            imagePath = "animals_birds/chicken-png.png",
            categoryKey = "دجاج",
        ),

        SideSection(
            name = SideSectionName("سناجب", "Squirrels"),
            type = SectionType.Grid,
            imagePath = "animals_birds/squirrels.png",
            categoryKey = "سناجب",
        ),

        SideSection(
            name = SideSectionName("بقر", "Cow"),
            type = SectionType.LeftHalf,
            imagePath = "animals_birds/cow.png",
            categoryKey = "بقر",
        ),

        SideSection(
            name = SideSectionName("حمام", "Pigeons"),
            type = SectionType.LeftHalf,
            imagePath = "animals_birds/Pigeon.png",
            categoryKey = "حمام",
        ),

        SideSection(
            name = SideSectionName("بط", "Duck"),
            type = SectionType.Grid,
            imagePath = "animals_birds/duck.png",
            categoryKey = "بط",
        ),

        SideSection(
            name = SideSectionName("ارانب", "Rabbits"),
            type = SectionType.Grid,
            imagePath = "animals_birds/rabbit.png",
            categoryKey = "ارانب",
        ),

        SideSection(
            name = SideSectionName("وبر", "Hyrax"),
            type = SectionType.Grid,
            imagePath = "animals_birds/Hyrax.png",
            categoryKey = "وبر",
        ),

        SideSection(
            name = SideSectionName("هامستر", "Hamster"),
            type = SectionType.FullRow,
            imagePath = "animals_birds/hamster.png",
            categoryKey = "هامستر",
        ),

        )

    /**
     * The pattern is two LeftHalf, three Grid, two RightHalf, then one FullRow to close the list.
     * The furniture tile here and the furniture tile in recommended share a categoryKey but are
     * separate instances with different types.
     */
    val furniture = listOf(
        SideSection(
            name = SideSectionName("طاولات وكراسي", "Tables & Chairs"),
            type = SectionType.LeftHalf,
            imagePath = "furniture/tables+and+chairs.png",
            categoryKey = "طاولات وكراسي",

            ),

        SideSection(
            name = SideSectionName("مجالس ومفروشات", "Furniture"),
            type = SectionType.LeftHalf,
            imagePath = "furniture/Boards+and+furnishings.png",
            categoryKey = "مجالس ومفروشات",
        ),

        SideSection(
            name = SideSectionName("خزائن ودواليب", "Cabinets & Cupboards"),
            type = SectionType.Grid,
            imagePath = "furniture/Cabinets+and+cupboards.png",
            categoryKey = "خزائن ودواليب",
        ),

        SideSection(
            name = SideSectionName("تحف وديكور", "Antiques & Decor"),
            type = SectionType.Grid,
            imagePath = "furniture/Antiques+and+decor.png",
            categoryKey = "تحف وديكور",
        ),

        SideSection(
            name = SideSectionName("أدوات منزلية", "Home Tools"),
            type = SectionType.Grid,
            imagePath = "furniture/Houseware.png",
            categoryKey = "أدوات منزلية",
        ),

        SideSection(
            name = SideSectionName("أسرة ومراتب", "Beds & Mattresses"),
            type = SectionType.RightHalf,
            imagePath = "furniture/beds+and+mattresses.png",
            categoryKey = "أسرة ومراتب",
        ),

        SideSection(
            name = SideSectionName("أثاث خارجي", "Outdoor furniture"),
            type = SectionType.RightHalf,
            imagePath = "furniture/outdoor+furniture.png",
            categoryKey = "أثاث خارجي",
        ),

        SideSection(
            name = SideSectionName("أثاث مكتبي", "Office Furniture"),
            type = SectionType.FullRow,
            imagePath = "furniture/Office+Furniture.png",
            categoryKey = "أثاث مكتبي",
        ),

        )


    /**
     * The list keeps the LeftHalf pair, Grid triple and RightHalf pair pattern with no closing
     * FullRow, so it ends on the RightHalf pair. Women's and men's clothing keys repeat those in
     * recommended.
     */
    val personalAccessories = listOf(
        SideSection(
            name = SideSectionName("ملابس نسائية", "Women's Clothing"),
            type = SectionType.LeftHalf,
            imagePath = "personal/women_clothing.png",
            categoryKey = "ملابس نسائية",

            ),

        SideSection(
            name = SideSectionName("ملابس رجالية", "Men clothes"),
            type = SectionType.LeftHalf,
            imagePath = "personal/men_clothing.png",
            categoryKey = "ملابس رجالية",
        ),

        SideSection(
            name = SideSectionName("ملابس أطفال", "Children Clothes"),
            type = SectionType.Grid,
            imagePath = "personal/children+clothes.png",
            categoryKey = "ملابس أطفال",
        ),

        SideSection(
            name = SideSectionName("نظارات", "Glasses"),
            type = SectionType.Grid,
            imagePath = "personal/glasses.png",
            categoryKey = "نظارات",
        ),

        SideSection(
            name = SideSectionName("عطورات", "Perfumes"),
            type = SectionType.Grid,
            imagePath = "personal/Perfumes.png",
            categoryKey = "عطورات",
        ),

        SideSection(
            name = SideSectionName("مستلزمات رياضية", "Sport Wear"),
            type = SectionType.RightHalf,
            imagePath = "personal/sporting+goods.png",
            categoryKey = "مستلزمات رياضية",
        ),

        SideSection(
            name = SideSectionName("ساعات", "Watches"),
            type = SectionType.RightHalf,
            imagePath = "personal/Watches.png",
            categoryKey = "ساعات",
        ),
        )



    /**
     * The pattern is the same as personalAccessories: two LeftHalf, three Grid, two RightHalf. The
     * cleaning-services key here is also used by a LeftHalf tile in recommended.
     */
    val services = listOf(
        SideSection(
            name = SideSectionName("خدمات نظافة", "Cleaning Services"),
            type = SectionType.LeftHalf,
            imagePath = "services/cleaning+services.png",
            categoryKey = "خدمات نظافة",

            ),

        SideSection(
            name = SideSectionName("خدمات نقل العفش", "Luggage Moving Services"),
            type = SectionType.LeftHalf,
            imagePath = "services/Luggage+moving+services.png",
            categoryKey = "خدمات نقل العفش",
        ),


        SideSection(
            name = SideSectionName("خدمات تعقيب", "Government Services"),
            type = SectionType.Grid,
            imagePath = "services/Feedback+services.png",
            categoryKey = "خدمات تعقيب",
        ),

        SideSection(
            name = SideSectionName("خدمات مقاولات", "Contracting Services"),
            type = SectionType.Grid,
            imagePath = "services/Contracting+services.png",
            categoryKey = "خدمات مقاولات",
        ),

        SideSection(
            name = SideSectionName("خدمات التوصيل", "Delivery Services"),
            type = SectionType.Grid,
            imagePath = "services/Delivery+Services.png",
            categoryKey = "خدمات التوصيل",
        ),

        SideSection(
            name = SideSectionName("خدمات الشراء من المواقع العالمية", "Buying Services from Global Sites"),
            type = SectionType.RightHalf,
            imagePath = "services/Purchasing+services+from+global+sites.png",
            categoryKey = "خدمات الشراء من المواقع العالمية",
        ),

        SideSection(
            name = SideSectionName("خدمات اخرى", "Other Services"),
            type = SectionType.RightHalf,
            imagePath = "services/other+services.png",
            categoryKey = "خدمات اخرى",
        ),



        )

    /**
     * This list and each one-entry list below it hold one FullRow tile. The tile's categoryKey
     * equals the third SideSectionName value of its MainSection, so the section and its only tile
     * point at one category. Renaming one key means renaming the other.
     */
    val jobs = listOf(
        SideSection(
            name = SideSectionName("وظائف", "Jobs"),
            type = SectionType.FullRow,
            imagePath = "others/Jobs.png",
            categoryKey = "وظائف",
        ),

        )

    val gamesAndEntertainment = listOf(
        SideSection(
            name = SideSectionName("العاب وترفيه", "Games & Entertainment"),
            type = SectionType.FullRow,
            imagePath = "others/Games+and+entertainment.png",
            categoryKey = "العاب وترفيه",
        ),

        )

    val foodAndDrinks = listOf(
        SideSection(
            name = SideSectionName("اطعمة ومشروبات", "Food & Drinks"),
            type = SectionType.FullRow,
            imagePath = "others/Food+and+drinks.png",
            categoryKey = "اطعمة ومشروبات",
        ),

        )

    val libraryAndArts = listOf(
        SideSection(
            name = SideSectionName("مكتبة وفنون", "Library & Arts"),
            type = SectionType.FullRow,
            imagePath = "others/books+&+art.png",
            categoryKey = "مكتبة وفنون",
        ),

        )

    val fishingAndTrips = listOf(
        SideSection(
            name = SideSectionName("صيد ورحلات", "Fishing & Trips"),
            type = SectionType.FullRow,
            imagePath = "others/fishing+and+excursions.png",
            categoryKey = "صيد ورحلات",
        ),

        )

    val partiesAndOccasions = listOf(
        SideSection(
            name = SideSectionName("حفلات ومناسبات", "Parties & Occasions"),
            type = SectionType.FullRow,
            imagePath = "others/parties+and+events.png",
            categoryKey = "حفلات ومناسبات",
        ),

        )

    val agricultureAndGardens = listOf(
        SideSection(
            name = SideSectionName("زراعة وحدائق", "Agriculture & Gardens"),
            type = SectionType.FullRow,
            imagePath = "others/Agriculture+and+gardens.png",
            categoryKey = "زراعة وحدائق",
        ),

        )

    val travelAndTourism = listOf(
        SideSection(
            name = SideSectionName("سفر وسياحة", "Travel & Tourism"),
            type = SectionType.FullRow,
            imagePath = "others/travel+and+tourism.png",
            categoryKey = "سفر وسياحة",
        ),

        )

    val programmingAndDesign = listOf(
        SideSection(
            name = SideSectionName("برمجة وتصاميم", "Programming & Design"),
            type = SectionType.FullRow,
            imagePath = "others/Programming+and+designs.png",
            categoryKey = "برمجة وتصاميم",
        ),

        )

    /**
     * The key "مفقودات" is also used by a LeftHalf tile in recommended. The two are separate
     * instances, so a change to this entry does not carry over.
     */
    val missingSection = listOf(
        SideSection(
            name = SideSectionName("مفقودات", "Missing Section"),
            type = SectionType.FullRow,
            imagePath = "others/Lost.png",
            categoryKey = "مفقودات",
        ),

        )

    /**
     * This list backs the last main section in mainSections. Its key "قسم غير مصنف" appears
     * nowhere else in the file.
     */
    val uncategorizedSection = listOf(
            SideSection(
            name = SideSectionName("قسم غير مصنف", "Uncategorized Section"),
            type = SectionType.FullRow,
            imagePath = "others/Uncategorized+section.png",
            categoryKey = "قسم غير مصنف",
        ),

        )







    /**
     * This list is declared last because it reads every list above it. By the declaration-order
     * rule, any list it names must stay above it. The third SideSectionName value is a category
     * key for the whole main section. For Cars it is "حراج السيارات", the same key the Cars tile
     * uses. For each one-tile section it equals that tile's categoryKey. Recommended is the only
     * main section given null here. Its entries repeat keys from cars, devices, real estate,
     * animals, personal accessories, furniture and services, as well as keys found in no other
     * list. Nothing in this file sorts the list, so entries keep the order written here.
     */
    val mainSections = listOf(
        MainSection(
            name = SideSectionName("موصى به", "Recommended", null),
            sections = recommended,
        ),

        MainSection(
            name = SideSectionName("سيارات", "Cars", "حراج السيارات"),
            sections = carCategories,
        ),

        MainSection(
            name = SideSectionName("سكن", "Real Estate", "حراج العقار"),
            sections = realEstate,
        ),

        MainSection(
            name = SideSectionName("أجهزة", "Devices", "حراج الأجهزة"),
            sections = devices,
        ),

        MainSection(
            name = SideSectionName("مواشي وحيوانات وطيور", "Animals, livestock and birds", "مواشي وحيوانات وطيور"),
            sections = animals,
        ),

        MainSection(
            name = SideSectionName("اثاث", "Furniture", "اثاث"),
            sections = furniture,
        ),

        MainSection(
            name = SideSectionName("مستلزمات شخصية", "Personal Accessories", "مستلزمات شخصية"),
            sections = personalAccessories,
        ),

        MainSection(
            name = SideSectionName("خدمات", "Services", "خدمات"),
            sections = services,
        ),

        MainSection(
            name = SideSectionName("وظائف", "Jobs", "وظائف"),
            sections = jobs,
        ),

        MainSection(
            name = SideSectionName("العاب وترفيه", "Games & Entertainment", "العاب وترفيه"),
            sections = gamesAndEntertainment,
        ),

        MainSection(
            name = SideSectionName("اطعمة ومشروبات", "Food and beverages", "اطعمة ومشروبات"),
            sections = foodAndDrinks,
        ),

        MainSection(
            name = SideSectionName("مكتبة وفنون", "Library and Arts", "مكتبة وفنون"),
            sections = libraryAndArts,
        ),

        MainSection(
            name = SideSectionName("صيد ورحلات", "Hunting and Trips", "صيد ورحلات"),
            sections = fishingAndTrips,
        ),

        MainSection(
            name = SideSectionName("حفلات ومناسبات", "Parties & Occasions", "حفلات ومناسبات"),
            sections = partiesAndOccasions,
        ),

        MainSection(
            name = SideSectionName("زراعة وحدائق", "Agriculture & Gardens", "زراعة وحدائق"),
            sections = agricultureAndGardens,
        ),

        MainSection(
            name = SideSectionName("سفر وسياحة", "Travel & Tourism", "سفر وسياحة"),
            sections = travelAndTourism,
        ),

        MainSection(
            name = SideSectionName("برمجة وتصاميم", "Programming and designs", "برمجة وتصاميم"),
            sections = programmingAndDesign,
        ),

        MainSection(
            name = SideSectionName("مفقودات", "Missing Section", "مفقودات"),
            sections = missingSection,
        ),

        MainSection(
            name = SideSectionName("قسم غير مصنف", "Uncategorized Section", "قسم غير مصنف"),
            sections = uncategorizedSection,
        ),
        )
}
