/*
 * Holds a fixed, two-level catalog of listing categories as constant data. A single object builds
 * read-only lists of SideSection entries, each pairing a SideSectionName (Arabic text first,
 * English second), a SectionType slot, a tag string and an image. The image is usually a relative
 * asset path in imageUrl; only the 24 brand entries use a drawable id marked ImageSource.Drawable,
 * and only they set isSelected to false. The lists are then wrapped in MainSection headings in
 * mainSections, and two lists nest one level deeper as a subSection: brands under the Cars entry
 * and gamingAccounts under the last devices entry. There are no methods; nothing here computes,
 * filters or mutates data.
 */
package com.jalnelor.app.main.data

import com.jalnelor.app.R
import com.jalnelor.app.main.sideSection.models.ImageSource
import com.jalnelor.app.main.sideSection.models.MainSection
import com.jalnelor.app.main.sideSection.models.SectionType
import com.jalnelor.app.main.sideSection.models.SideSection
import com.jalnelor.app.main.sideSection.models.SideSectionName

/**
 * A Kotlin object is constructed once, on first access to any member, and its property
 * initializers run top to bottom. That order matters here: carCategories reads brands, devices
 * reads gamingAccounts, and mainSections reads nineteen lists. Each list therefore has to be
 * declared above every list that embeds it; moving one below its reader breaks initialization.
 * Because listOf yields read-only List values and every property is a val, callers can neither
 * reassign a list nor add or remove entries through these references.
 */
object SectionDataProvider {

    // Brand logos are drawable resource ids
    val brands = listOf(
        SideSection(
            name = SideSectionName("تويوتا", "تويوتا"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_toyota,
            imageSource = ImageSource.Drawable,
            tag = "تويوتا",
        ),

        SideSection(
            name = SideSectionName("فورد", "فورد"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_ford,
            imageSource = ImageSource.Drawable,
            tag = "فورد",
        ),

        SideSection(
            name = SideSectionName("هونداي", "هونداي"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_hyundai,
            imageSource = ImageSource.Drawable,
            tag = "هونداي",
        ),

        SideSection(
            name = SideSectionName("نيسان", "نيسان"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_nissan,
            imageSource = ImageSource.Drawable,
            tag = "نيسان",
        ),

        SideSection(
            name = SideSectionName("لكزس", "لكزس"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_lexus,
            imageSource = ImageSource.Drawable,
            tag = "لكزس",
        ),

        SideSection(
            name = SideSectionName("جي ام سي", "جي ام سي"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_gmc,
            imageSource = ImageSource.Drawable,
            tag = "جي ام سي",
        ),

        SideSection(
            name = SideSectionName("مرسيدس", "مرسيدس"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_mercedes,
            imageSource = ImageSource.Drawable,
            tag = "مرسيدس",
        ),

        SideSection(
            name = SideSectionName("جيب", "جيب"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_jeep,
            imageSource = ImageSource.Drawable,
            tag = "جيب",
        ),

        SideSection(
            name = SideSectionName("مازدا", "مازدا"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_mazda,
            imageSource = ImageSource.Drawable,
            tag = "مازدا",
        ),

        SideSection(
            name = SideSectionName("بي ام دبليو", "بي ام دبليو"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_bmw,
            imageSource = ImageSource.Drawable,
            tag = "بي ام دبليو",
        ),

        SideSection(
            name = SideSectionName("شيفروليه", "شيفروليه"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_chevrolet,
            imageSource = ImageSource.Drawable,
            tag = "شيفروليه",
        ),

        SideSection(
            name = SideSectionName("دودج", "دودج"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_dodge,
            imageSource = ImageSource.Drawable,
            tag = "دودج",
        ),

        SideSection(
            name = SideSectionName("اودي", "اودي"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_audi,
            imageSource = ImageSource.Drawable,
            tag = "اودي",
        ),

        SideSection(
            name = SideSectionName("كاديلاك", "كاديلاك"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_cadillac,
            imageSource = ImageSource.Drawable,
            tag = "كاديلاك",
        ),

        SideSection(
            name = SideSectionName("همر", "همر"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_hummer,
            imageSource = ImageSource.Drawable,
            tag = "همر",
        ),

        SideSection(
            name = SideSectionName("فولكس واجن", "فولكس واجن"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_volkswagen,
            imageSource = ImageSource.Drawable,
            tag = "فولكس واجن",
        ),

        SideSection(
            name = SideSectionName("لاند روفر", "لاند روفر"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_land_rover,
            imageSource = ImageSource.Drawable,
            tag = "لاند روفر",
        ),

        SideSection(
            name = SideSectionName("هوندا", "هوندا"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_honda,
            imageSource = ImageSource.Drawable,
            tag = "هوندا",
        ),

        SideSection(
            name = SideSectionName("ميتسوبيشي", "ميتسوبيشي"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_mitsubishi,
            imageSource = ImageSource.Drawable,
            tag = "ميتسوبيشي",
        ),

        SideSection(
            name = SideSectionName("سوزوكي", "سوزوكي"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_suzuki,
            imageSource = ImageSource.Drawable,
            tag = "سوزوكي",
        ),

        SideSection(
            name = SideSectionName("انفنيتي", "انفنيتي"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_infiniti,
            imageSource = ImageSource.Drawable,
            tag = "انفنيتي",
        ),

        SideSection(
            name = SideSectionName("بورش", "بورش"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_porsche,
            imageSource = ImageSource.Drawable,
            tag = "بورش",
        ),

        SideSection(
            name = SideSectionName("كرايزلر", "كرايزلر"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_chrysler,
            imageSource = ImageSource.Drawable,
            tag = "كرايزلر",
        ),

        SideSection(
            name = SideSectionName("كيا", "كيا"),
            sectionType = SectionType.Grid,
            isSelected = false,
            icon = R.drawable.brand_logo_kia,
            imageSource = ImageSource.Drawable,
            tag = "كيا",
        ),

        )


    /**
     * Sixteen car-related entries. Only the first one, Cars, carries a subSection, and that is the
     * whole brands list, so this one entry nests all 24 logo entries; the rest nest nothing.
     * Several names keep leading or trailing spaces (the Motorbike and Trucks entries, for
     * example) while their tags don't, and some tags differ outright from their names (Cars, Jet
     * Skis, Accessories, Other). A name string is therefore no substitute for the tag. Tags are
     * not unique either: Trucks and Heavy Equipments share one tag, so anything keyed by tag sees
     * them as one.
     */
    val carCategories = listOf(
        SideSection(
            name = SideSectionName("سيارات", "Cars"),
            sectionType = SectionType.FullRow,
            imageUrl = "cars/car.png",
            subSection = brands,
            tag = "حراج السيارات",
        ),

        SideSection(
            name = SideSectionName(" دبابات", "Motorbike"),
            sectionType = SectionType.RightHalf,
            imageUrl = "cars/bike.png",
            tag = "دبابات",
        ),

        SideSection(
            name = SideSectionName("  سيارات تراثية", "traditonal Cars"),
            sectionType = SectionType.RightHalf,
            imageUrl = "cars/classic+car.png",
            tag = "سيارات تراثية",

            ),

        SideSection(
            name = SideSectionName("  شاحنات  ", "Trucks"),
            sectionType = SectionType.Grid,
            imageUrl = "cars/truck.png",
            tag = "شاحنات ومعدات ثقيلة",


            ),

        SideSection(
            name = SideSectionName("معدات ثقيلة", "Heavy Equipments"),
            sectionType = SectionType.Grid,
            imageUrl = "cars/Heavy+Equipment.png",
            tag = "شاحنات ومعدات ثقيلة",

            ),

        SideSection(
            name = SideSectionName("تأجير سيارات", "Cars Rental"),
            sectionType = SectionType.Grid,
            imageUrl = "cars/rent+car.png",
            tag = "تأجير سيارات",

            ),

        SideSection(
            name = SideSectionName(" دبابات بحرية ", "Jet Skis"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "cars/Boat.png",
            tag = "دباب بحري",

            ),

        SideSection(
            name = SideSectionName("سيارات مصدومة", "Crashed Cars"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "cars/crashed+car.png",
            tag = "سيارات مصدومة",

            ),

        SideSection(
            name = SideSectionName(" اكسسوارات", "Accessories"),
            sectionType = SectionType.Grid,
            imageUrl = "cars/accessories.png",
            tag = "شاشه",

            ),

    SideSection(
    name = SideSectionName(" جنوط", "Rims"),
    sectionType = SectionType.Grid,
    imageUrl = "cars/car+rims.png",
    tag = "جنوط",

    ),

        SideSection(
            name = SideSectionName(" مسجل", "Car Radio"),
            sectionType = SectionType.Grid,
            imageUrl = "cars/speaker.png",
            tag = "مسجل",

            ),

        SideSection(
            name = SideSectionName("لوحات مميزة", "Special Plates "),
            sectionType = SectionType.RightHalf,
            imageUrl = "cars/Car+plate.png",
            tag = "لوحة مميزه",


            ),


        SideSection(
            name = SideSectionName(" قطع غيار", "Spare Parts"),
            sectionType = SectionType.RightHalf,
            imageUrl = "cars/spare+part.png",
            tag = "قطع غيار",

            ),

        SideSection(
            name = SideSectionName("سيارات للتنازل", "Cars For Sale"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "cars/waiver.png",
            tag = "سيارات للتنازل",

            ),

        SideSection(
            name = SideSectionName("أخرى", "Other"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "cars/other+car+category.png",
            tag = "قطع غيار وملحقات",

            ),

        SideSection(
            name = SideSectionName("خدمات فحص السيارات", "Car Inspection Services"),
            sectionType = SectionType.FullRow,
            imageUrl = "cars/inspection+service.png",
            tag = "خدمات فحص السيارات",

            ),


        )


    /**
     * Twenty-two picks. Most reuse the imageUrl and tag of an entry in a category list; five
     * appear in no other list: Winch Truck, Driving School, Animals & Birds, Video Games and
     * Abayas. Each SideSection(...) call here is its own instance with its own sectionType, so a
     * repeated item can take another slot. Motorbike is RightHalf in carCategories but Grid here,
     * and Mobile Phones is LeftHalf in devices but Grid here. The Cars copy has no subSection, so
     * unlike its carCategories twin it nests no brands. Cars to Waive keeps the tag of the
     * carCategories entry labelled Cars For Sale.
     */
    val recommended = listOf(
        SideSection(
            name = SideSectionName("سيارات", "Cars"),
            sectionType = SectionType.FullRow,
            imageUrl = "cars/car.png",
            tag = "حراج السيارات",

            ),

        SideSection(
            name = SideSectionName("دبابات", "Motorbike"),
            sectionType = SectionType.Grid,
            imageUrl = "cars/bike.png",
            tag = "دبابات",

            ),

        SideSection(
            name = SideSectionName("سيارات للتنازل", "Cars to Waive"),
            sectionType = SectionType.Grid,
            imageUrl = "cars/waiver.png",
            tag = "سيارات للتنازل",

            ),

        SideSection(
            name = SideSectionName("لوحات مميزة", "Special Plates "),
            sectionType = SectionType.Grid,
            imageUrl = "cars/Car+plate.png",
            tag = "لوحة مميزه",

            ),

        SideSection(
            name = SideSectionName("سطحة", "Winch Truck"),
            sectionType = SectionType.Grid,
            imageUrl = "cars/winch+truck.png",
            tag = "سطحه",

            ),



        SideSection(
            name = SideSectionName("سيارات مصدومة", "Crashed Cars"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "cars/crashed+car.png",
            tag = "سيارات مصدومة",

            ),

        SideSection(
            name = SideSectionName("تعليم قيادة", "Driving School"),
            sectionType = SectionType.FullRow,
            imageUrl = "cars/driving-school.png",
            tag = "تعليم قيادة",
        ),

        SideSection(
            name = SideSectionName("جوالات", "Mobile Phones"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/phones.png",
            tag = "جوالات",

            ),

        SideSection(
            name = SideSectionName("لابتوب", "Laptop"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/laptop.png",
            tag = "لابتوب",
        ),

        SideSection(
            name = SideSectionName("أرقام مميزة", "Special Numbers"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Featured+Numbers.png",
            tag = "أرقام مميزة",
        ),


        SideSection(
            name = SideSectionName("حيوانات وطيور", "Animals & Birds"),
            sectionType = SectionType.RightHalf,
            imageUrl = "animals_birds/anmials+section.png",
            tag = "مواشي وحيوانات وطيور",
        ),

        SideSection(
            name = SideSectionName("ألعاب إلكترونية", "Video Games"),
            sectionType = SectionType.RightHalf,
            imageUrl = "devices/PlayStation+Games.png",
            tag = "ألعاب إلكترونية",
        ),

        SideSection(
            name = SideSectionName("وظائف", "Jobs"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/Jobs.png",
            tag = "وظائف",
        ),

        SideSection(
            name = SideSectionName("اراضي للبيع", "Lands for Sale"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "real_estate/Land+for+sale.png",
            tag = "اراضي للبيع",
        ),

        SideSection(
            name = SideSectionName("شقق للايجار", "Apartments for Rent"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "real_estate/Apartments+for+Rent.png",
            tag = "شقق للايجار",
        ),

        SideSection(
            name = SideSectionName("العاب وترفيه", "Games & Entertainment"),
            sectionType = SectionType.Grid,
            imageUrl = "others/Games+and+entertainment.png",
            tag = "العاب وترفيه",
        ),

        SideSection(
            name = SideSectionName("ملابس رجالية", "Men Clothes"),
            sectionType = SectionType.Grid,
            imageUrl = "personal/men_clothing.png",
            tag = "ملابس رجالية",
        ),

        SideSection(
            name = SideSectionName("ملابس نسائية", "Women's Clothing"),
            sectionType = SectionType.Grid,
            imageUrl = "personal/women_clothing.png",
            tag = "ملابس نسائية",
        ),

        SideSection(
            name = SideSectionName("مجالس ومفروشات", "Furniture"),
            sectionType = SectionType.RightHalf,
            imageUrl = "furniture/Boards+and+furnishings.png",
            tag = "مجالس ومفروشات",
        ),

        SideSection(
            name = SideSectionName("عبايات", "Abayas"),
            sectionType = SectionType.RightHalf,
            imageUrl = "personal/Abayas.png",
            tag = "عبايات",
        ),

        SideSection(
            name = SideSectionName("خدمات نظافة", "Cleaning Services"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "services/cleaning+services.png",
            tag = "خدمات نظافة",
        ),

        SideSection(
            name = SideSectionName("مفقودات", "Missing Section"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "others/Lost.png",
            tag = "مفقودات",
        ),

        )


    /**
     * Sixteen property entries. SectionType runs two LeftHalf, three Grid, two RightHalf, three
     * Grid, two LeftHalf, three Grid, then one FullRow (2+3+2+3+2+3+1 = 16), so half-width entries
     * sit in adjacent pairs and Grid entries in threes. Arguments are passed by name, so the
     * Building for Rent entry giving tag before imageUrl, and the Rest houses for Rent entry
     * without a trailing comma, build exactly like the others. Lands for Sale and Apartments for
     * Rent also appear in recommended with the same tags and images.
     */
    val realEstate = listOf(

        SideSection(
        name = SideSectionName("شقق للبيع", "Apartments for Sale"),
        sectionType = SectionType.LeftHalf,
        imageUrl = "real_estate/Apartments+for+sale.png",
            tag = "شقق للبيع",

            ),

        SideSection(
        name = SideSectionName("شقق للايجار", "Apartments for Rent"),
        sectionType = SectionType.LeftHalf,
        imageUrl = "real_estate/Apartments+for+Rent.png",
            tag = "شقق للايجار",

            ),

        SideSection(
        name = SideSectionName("عمارة للبيع", "Building for Sale"),
        sectionType = SectionType.Grid,
        imageUrl = "real_estate/Apartments+for+sale.png",
            tag = "عمارة للبيع",


            ),

        SideSection(
        name = SideSectionName("ادوار للايجار", "Floor for Rent"),
        sectionType = SectionType.Grid,
        imageUrl = "real_estate/floors+for+rent.png",
            tag = "ادوار للايجار",


            ),

        SideSection(
        name = SideSectionName("فلل للبيع", "Villas for Sale"),
        sectionType = SectionType.Grid,
        imageUrl = "real_estate/Villas+for+sale.png",
            tag = "فلل للبيع",


            ),

        SideSection(
        name = SideSectionName("فلل للايجار", "Villas for Rent"),
        sectionType = SectionType.RightHalf,
        imageUrl = "real_estate/Villas+for+rent.png",
            tag = "فلل للايجار",


        ),

        SideSection(
        name = SideSectionName("عماره للايجار", "Building for Rent"),
        sectionType = SectionType.RightHalf,
            tag = "عماره للايجار",
        imageUrl = "real_estate/building+for+rent.png",
        ),

        SideSection(
        name = SideSectionName("استراحات للبيع", "Rest houses for Sale"),
        sectionType = SectionType.Grid,
        imageUrl = "real_estate/Rest+houses+for+sale.png",
            tag = "استراحات للبيع",

            ),

        SideSection(
        name = SideSectionName("بيوت للبيع", "Homes for Sale"),
        sectionType = SectionType.Grid,
        imageUrl = "real_estate/houses+for+sale.png",
            tag = "بيوت للبيع",

            ),

        SideSection(
        name = SideSectionName("بيوت للايجار", "Houses for Rent"),
        sectionType = SectionType.Grid,
        imageUrl = "real_estate/houses+for+rent.png",
            tag = "بيوت للايجار",

            ),

        SideSection(
        name = SideSectionName("محلات للايجار", "Shops for Rent"),
        sectionType = SectionType.LeftHalf,
        imageUrl = "real_estate/Shops+for+rent.png",
            tag = "محلات للايجار",

            ),

        SideSection(
        name = SideSectionName("استراحات للايجار", "Rest houses for Rent"),
        sectionType = SectionType.LeftHalf,
        imageUrl = "real_estate/Rest+houses+for+rent.png",
            tag = "استراحات للايجار"
        ),

        SideSection(
            name = SideSectionName("مزارع للبيع", "Farms for Sale"),
            sectionType = SectionType.Grid,
        imageUrl = "real_estate/farms+for+sale.png",
            tag = "مزارع للبيع",

            ),

        SideSection(
            name = SideSectionName("اراضي للبيع", "Lands for Sale"),
            sectionType = SectionType.Grid,
        imageUrl = "real_estate/Land+for+sale.png",
            tag = "اراضي للبيع",

            ),

        SideSection(
            name = SideSectionName("اراضي تجارية للبيع", "Commercial lands for Sale"),
            sectionType = SectionType.Grid,
        imageUrl = "real_estate/Trade+Land+for+sale.png",
            tag = "اراضي تجارية للبيع",

            ),

        SideSection(
            name = SideSectionName("محلات للتقبيل", "Shops to Let"),
            sectionType = SectionType.FullRow,
        imageUrl = "real_estate/Shops+to+let.png",
            tag = "محلات للتقبيل",

            ),



        )



    /**
     * Six Grid entries, forming two runs of three. Within this object the list is used only as the
     * subSection of the Accounts & subscriptions entry at the end of devices; mainSections does
     * not list it directly. It is declared above devices because devices reads it while
     * initializing. Alongside the game accounts it holds an Uncategorized Devices entry, and all
     * its image paths sit under devices/ like the device entries.
     */
    val gamingAccounts = listOf(
        SideSection(
            name = SideSectionName("حسابات أخرى", "Other Accounts"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/other+gaming+account.png",
            tag = "حسابات أخرى",

            ),


        SideSection(
            name = SideSectionName("فورت نايت", "Fortnite"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Fifa.png",
            tag = "فورت نايت",

            ),

        SideSection(
            name = SideSectionName("ببجي", "PUBG"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Pubg.png",
            tag = "ببجي",

            ),


        SideSection(
            name = SideSectionName("اجهزة غير مصنفة", "Uncategorized Devices"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Unrated+devices.png",
            tag = "اجهزة غير مصنفة",

            ),


        SideSection(
            name = SideSectionName("كلاش رويال", "Clash Royale"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/clash+royale.png",
            tag = "كلاش رويال",

            ),

        SideSection(
            name = SideSectionName("كلاش أوف كلانس", "Clash of Clans"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/clash+of+clans.png",
            tag = "كلاش أوف كلانس",

            ),


        )


    /**
     * Twenty-four device entries, laid out as 2 LeftHalf, 3 Grid, 2 RightHalf, 3 Grid, 2 LeftHalf,
     * 3 Grid, 1 FullRow, 2 LeftHalf, 3 Grid, 2 RightHalf, 1 FullRow. Six tags differ from their
     * names. The Refrigerator and Washing Machine tags append a word their names lack, and the
     * PlayStation and Xbox tags append the Latin PS or Xbox. The last entry is the only
     * SideSection in this object with no tag argument, so it takes the constructor's default tag.
     * It holds gamingAccounts as its subSection instead.
     */
    val devices = listOf(
        SideSection(
            name = SideSectionName("جوالات", "Mobile Phones"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "devices/phones.png",
            tag = "جوالات",
        ),

        SideSection(
            name = SideSectionName("لابتوب", "Laptop"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "devices/laptop.png",
            tag = "لابتوب",
        ),

        SideSection(
            name = SideSectionName("أجهزة تابلت", "Tablets"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/ipad.png",
            tag = "أجهزة تابلت",
        ),

        SideSection(
            name = SideSectionName("كمبيوتر مكتبي", "Desktop Computer"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/PC.png",
            tag = "كمبيوتر مكتبي",
        ),

        SideSection(
            name = SideSectionName("ثلاجة", "Refrigerator"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Refrigerators.png",
            tag = "ثلاجة سامسونج",
        ),

        SideSection(
            name = SideSectionName("تلفزيونات", "TVs"),
            sectionType = SectionType.RightHalf,
            imageUrl = "devices/television.png",
            tag = "تلفزيونات",
        ),

        SideSection(
            name = SideSectionName("غسالة", "Washing Machine"),
            sectionType = SectionType.RightHalf,
            imageUrl = "devices/Washing+Machine.png",
            tag = "غسالة سامسونج",
        ),

        SideSection(
            name = SideSectionName("رسيفرات", "Satellite Receivers"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/receiver.png",
            tag = "رسيفرات",
        ),

        SideSection(
            name = SideSectionName("طابعات وماسحات", "Printers & Scanners"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Printers+&+Scanners.png",
            tag = "طابعات وماسحات",
        ),

        SideSection(
            name = SideSectionName("ملحقات كمبيوتر", "Computer Accessories"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/computer+accessories.png",
            tag = "ملحقات كمبيوتر",
        ),

        SideSection(
            name = SideSectionName("أجهزة شبكات", "Network Devices"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "devices/Networking+devices.png",
            tag = "أجهزة شبكات",
        ),

        SideSection(
            name = SideSectionName("كاميرات", "Cameras"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "devices/camera.png",
            tag = "كاميرات",
        ),

        SideSection(
            name = SideSectionName("عدسات", "Lenses"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Camera+lenses.png",
            tag = "عدسات",
        ),

        SideSection(
            name = SideSectionName("درون", "Drone"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Drone.png",
            tag = "درون",
        ),

        SideSection(
            name = SideSectionName("ملحقات كاميرات", "Camera Accessories"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Camera+Accessories.png",
            tag = "ملحقات كاميرات",
        ),

        SideSection(
            name = SideSectionName("اجهزة بلايستيشن", "PlayStation"),
            sectionType = SectionType.FullRow,
            imageUrl = "devices/Play+Station+Game.png",
            tag = "اجهزة بلاي ستيشن PS",
        ),

        SideSection(
            name = SideSectionName("اجهزة اكس بوكس", "Xbox"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "devices/xbox.png",
            tag = "اجهزة اكس بوكس Xbox",
        ),

        SideSection(
            name = SideSectionName("أرقام مميزة", "Special Numbers"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "devices/Featured+Numbers.png",
            tag = "أرقام مميزة",
        ),

        SideSection(
            name = SideSectionName("العاب بلايستيشن", "PlayStation Games"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/PlayStation+Games.png",
            tag = "العاب بلاي ستيشن PS",
        ),

        SideSection(
            name = SideSectionName("العاب اكس بوكس", "Xbox Games"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/Xbox+games.png",
            tag = "العاب اكس بوكس Xbox",
        ),

        SideSection(
            name = SideSectionName("نظارات VR", "VR . Glasses"),
            sectionType = SectionType.Grid,
            imageUrl = "devices/VR.png",
            tag = "نظارات VR",
        ),

        SideSection(
            name = SideSectionName("شاشات وبرجكتر", "Screens & Projectors"),
            sectionType = SectionType.RightHalf,
            imageUrl = "devices/projector+screens.png",
            tag = "شاشات وبرجكتر",
        ),

        SideSection(
            name = SideSectionName("صوتيات", "Audios & Speakers"),
            sectionType = SectionType.RightHalf,
            imageUrl = "devices/audios.png",
            tag = "صوتيات",
        ),

        SideSection(
            name = SideSectionName("حسابات واشتراكات", "Accounts & subscriptions"),
            sectionType = SectionType.FullRow,
            imageUrl = "devices/projector+screens.png",
            subSection = gamingAccounts,
        ),

        )

    /**
     * Sixteen animal entries, each with a tag identical to its first name string. They follow the
     * same 2 LeftHalf, 3 Grid, 2 RightHalf, 3 Grid, 2 LeftHalf, 3 Grid, 1 FullRow run as
     * realEstate. There is no entry here for the broader Animals & Birds item. That one exists
     * only in recommended, where its tag equals the third argument of the Animals heading in
     * mainSections rather than any tag in this list.
     */
    val animals = listOf(
        SideSection(
            name = SideSectionName("أبل", "Camel"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "animals_birds/Camel.png",
            tag = "أبل",

            ),


        SideSection(
            name = SideSectionName("قطط", "Cats"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "animals_birds/cat.png",
            tag = "قطط",
        ),

        SideSection(
            name = SideSectionName("غنم", "Sheep"),
            sectionType = SectionType.Grid,
            imageUrl = "animals_birds/sheep.png",
            tag = "غنم",
        ),

        SideSection(
            name = SideSectionName("ماعز", "Goat"),
            sectionType = SectionType.Grid,
            imageUrl = "animals_birds/goat.png",
            tag = "ماعز",
        ),

        SideSection(
            name = SideSectionName("كلاب", "Dogs"),
            sectionType = SectionType.Grid,
            imageUrl = "animals_birds/Dog.png",
            tag = "كلاب",
        ),

        SideSection(
            name = SideSectionName("ببغاء", "Parrot"),
            sectionType = SectionType.RightHalf,
            imageUrl = "animals_birds/parrot.png",
            tag = "ببغاء",
        ),

        SideSection(
            name = SideSectionName("خيل", "Horses"),
            sectionType = SectionType.RightHalf,
            imageUrl = "animals_birds/horse.png",
            tag = "خيل",
        ),

        SideSection(
            name = SideSectionName("أسماك وسلاحف", "Fish & Turtles"),
            sectionType = SectionType.Grid,
            imageUrl = "animals_birds/fish+and+turtles.png",
            tag = "أسماك وسلاحف",
        ),

        SideSection(
            name = SideSectionName("دجاج", "Chicken"),
            sectionType = SectionType.Grid,
            imageUrl = "animals_birds/chicken-png.png",
            tag = "دجاج",
        ),

        SideSection(
            name = SideSectionName("سناجب", "Squirrels"),
            sectionType = SectionType.Grid,
            imageUrl = "animals_birds/squirrels.png",
            tag = "سناجب",
        ),

        SideSection(
            name = SideSectionName("بقر", "Cow"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "animals_birds/cow.png",
            tag = "بقر",
        ),

        SideSection(
            name = SideSectionName("حمام", "Pigeons"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "animals_birds/Pigeon.png",
            tag = "حمام",
        ),

        SideSection(
            name = SideSectionName("بط", "Duck"),
            sectionType = SectionType.Grid,
            imageUrl = "animals_birds/duck.png",
            tag = "بط",
        ),

        SideSection(
            name = SideSectionName("ارانب", "Rabbits"),
            sectionType = SectionType.Grid,
            imageUrl = "animals_birds/rabbit.png",
            tag = "ارانب",
        ),

        SideSection(
            name = SideSectionName("وبر", "Hyrax"),
            sectionType = SectionType.Grid,
            imageUrl = "animals_birds/Hyrax.png",
            tag = "وبر",
        ),

        SideSection(
            name = SideSectionName("هامستر", "Hamster"),
            sectionType = SectionType.FullRow,
            imageUrl = "animals_birds/hamster.png",
            tag = "هامستر",
        ),

        )

    /**
     * Eight home-furnishing entries, each with a tag equal to its name, in a run of two LeftHalf,
     * three Grid, two RightHalf and a closing FullRow. The second entry, Furniture, also appears
     * in recommended with the same tag and image but as RightHalf, while here it fills a LeftHalf
     * slot. The two are separate instances, so editing one leaves the other as it is.
     */
    val furniture = listOf(
        SideSection(
            name = SideSectionName("طاولات وكراسي", "Tables & Chairs"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "furniture/tables+and+chairs.png",
            tag = "طاولات وكراسي",

            ),

        SideSection(
            name = SideSectionName("مجالس ومفروشات", "Furniture"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "furniture/Boards+and+furnishings.png",
            tag = "مجالس ومفروشات",
        ),

        SideSection(
            name = SideSectionName("خزائن ودواليب", "Cabinets & Cupboards"),
            sectionType = SectionType.Grid,
            imageUrl = "furniture/Cabinets+and+cupboards.png",
            tag = "خزائن ودواليب",
        ),

        SideSection(
            name = SideSectionName("تحف وديكور", "Antiques & Decor"),
            sectionType = SectionType.Grid,
            imageUrl = "furniture/Antiques+and+decor.png",
            tag = "تحف وديكور",
        ),

        SideSection(
            name = SideSectionName("أدوات منزلية", "Home Tools"),
            sectionType = SectionType.Grid,
            imageUrl = "furniture/Houseware.png",
            tag = "أدوات منزلية",
        ),

        SideSection(
            name = SideSectionName("أسرة ومراتب", "Beds & Mattresses"),
            sectionType = SectionType.RightHalf,
            imageUrl = "furniture/beds+and+mattresses.png",
            tag = "أسرة ومراتب",
        ),

        SideSection(
            name = SideSectionName("أثاث خارجي", "Outdoor furniture"),
            sectionType = SectionType.RightHalf,
            imageUrl = "furniture/outdoor+furniture.png",
            tag = "أثاث خارجي",
        ),

        SideSection(
            name = SideSectionName("أثاث مكتبي", "Office Furniture"),
            sectionType = SectionType.FullRow,
            imageUrl = "furniture/Office+Furniture.png",
            tag = "أثاث مكتبي",
        ),

        )


    /**
     * Seven personal items: two LeftHalf, three Grid, two RightHalf, with no closing FullRow,
     * unlike furniture and animals. Men's and Women's Clothing reappear in recommended as Grid
     * entries with the same tags and images. Their English labels differ only in capitalization
     * for the men's entry, which leaves the tag, and so any tag comparison, unaffected.
     */
    val personalAccessories = listOf(
        SideSection(
            name = SideSectionName("ملابس نسائية", "Women's Clothing"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "personal/women_clothing.png",
            tag = "ملابس نسائية",

            ),

        SideSection(
            name = SideSectionName("ملابس رجالية", "Men clothes"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "personal/men_clothing.png",
            tag = "ملابس رجالية",
        ),

        SideSection(
            name = SideSectionName("ملابس أطفال", "Children Clothes"),
            sectionType = SectionType.Grid,
            imageUrl = "personal/children+clothes.png",
            tag = "ملابس أطفال",
        ),

        SideSection(
            name = SideSectionName("نظارات", "Glasses"),
            sectionType = SectionType.Grid,
            imageUrl = "personal/glasses.png",
            tag = "نظارات",
        ),

        SideSection(
            name = SideSectionName("عطورات", "Perfumes"),
            sectionType = SectionType.Grid,
            imageUrl = "personal/Perfumes.png",
            tag = "عطورات",
        ),

        SideSection(
            name = SideSectionName("مستلزمات رياضية", "Sport Wear"),
            sectionType = SectionType.RightHalf,
            imageUrl = "personal/sporting+goods.png",
            tag = "مستلزمات رياضية",
        ),

        SideSection(
            name = SideSectionName("ساعات", "Watches"),
            sectionType = SectionType.RightHalf,
            imageUrl = "personal/Watches.png",
            tag = "ساعات",
        ),
        )



    /**
     * Seven service entries in the same two-half, three-Grid, two-half shape as
     * personalAccessories, every tag equal to its first name string. Cleaning Services is the one
     * entry repeated in recommended, where it keeps the LeftHalf slot it has here, along with the
     * same tag and image.
     */
    val services = listOf(
        SideSection(
            name = SideSectionName("خدمات نظافة", "Cleaning Services"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "services/cleaning+services.png",
            tag = "خدمات نظافة",

            ),

        SideSection(
            name = SideSectionName("خدمات نقل العفش", "Luggage Moving Services"),
            sectionType = SectionType.LeftHalf,
            imageUrl = "services/Luggage+moving+services.png",
            tag = "خدمات نقل العفش",
        ),


        SideSection(
            name = SideSectionName("خدمات تعقيب", "Government Services"),
            sectionType = SectionType.Grid,
            imageUrl = "services/Feedback+services.png",
            tag = "خدمات تعقيب",
        ),

        SideSection(
            name = SideSectionName("خدمات مقاولات", "Contracting Services"),
            sectionType = SectionType.Grid,
            imageUrl = "services/Contracting+services.png",
            tag = "خدمات مقاولات",
        ),

        SideSection(
            name = SideSectionName("خدمات التوصيل", "Delivery Services"),
            sectionType = SectionType.Grid,
            imageUrl = "services/Delivery+Services.png",
            tag = "خدمات التوصيل",
        ),

        SideSection(
            name = SideSectionName("خدمات الشراء من المواقع العالمية", "Buying Services from Global Sites"),
            sectionType = SectionType.RightHalf,
            imageUrl = "services/Purchasing+services+from+global+sites.png",
            tag = "خدمات الشراء من المواقع العالمية",
        ),

        SideSection(
            name = SideSectionName("خدمات اخرى", "Other Services"),
            sectionType = SectionType.RightHalf,
            imageUrl = "services/other+services.png",
            tag = "خدمات اخرى",
        ),



        )

    /**
     * A single FullRow entry whose tag equals the third argument of the Jobs heading in
     * mainSections. It matches the Jobs entry in recommended field for field (names, FullRow,
     * image and tag) but is a separate instance. A change to one needs the same change in the
     * other to keep them alike.
     */
    val jobs = listOf(
        SideSection(
            name = SideSectionName("وظائف", "Jobs"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/Jobs.png",
            tag = "وظائف",
        ),

        )

    /**
     * A single FullRow entry for the Games & Entertainment heading, with a tag equal to that
     * heading's third argument. recommended builds the same item as a Grid entry, so its slot
     * there is set independently of this one.
     */
    val gamesAndEntertainment = listOf(
        SideSection(
            name = SideSectionName("العاب وترفيه", "Games & Entertainment"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/Games+and+entertainment.png",
            tag = "العاب وترفيه",
        ),

        )

    /**
     * A single FullRow entry whose name and tag both equal the third argument of the Food and
     * beverages heading in mainSections. The English text differs between the entry (Food &
     * Drinks) and the heading, while the tag string is identical in both.
     */
    val foodAndDrinks = listOf(
        SideSection(
            name = SideSectionName("اطعمة ومشروبات", "Food & Drinks"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/Food+and+drinks.png",
            tag = "اطعمة ومشروبات",
        ),

        )

    /**
     * A single FullRow entry. Its image path keeps a literal ampersand between plus-separated
     * words, and its tag matches the third argument of the Library and Arts heading.
     */
    val libraryAndArts = listOf(
        SideSection(
            name = SideSectionName("مكتبة وفنون", "Library & Arts"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/books+&+art.png",
            tag = "مكتبة وفنون",
        ),

        )

    /**
     * A single FullRow entry labelled Fishing & Trips in English, while the heading that wraps it
     * in mainSections reads Hunting and Trips. The Arabic name, the tag and the heading's third
     * argument are all the same string.
     */
    val fishingAndTrips = listOf(
        SideSection(
            name = SideSectionName("صيد ورحلات", "Fishing & Trips"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/fishing+and+excursions.png",
            tag = "صيد ورحلات",
        ),

        )

    /**
     * A single FullRow entry whose name, tag and heading text all repeat one Arabic string. Its
     * English label matches the heading's exactly, unlike the food and fishing pairs.
     */
    val partiesAndOccasions = listOf(
        SideSection(
            name = SideSectionName("حفلات ومناسبات", "Parties & Occasions"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/parties+and+events.png",
            tag = "حفلات ومناسبات",
        ),

        )

    /**
     * A single FullRow entry wrapped by the Agriculture & Gardens heading. The name, tag and
     * heading agree in both languages.
     */
    val agricultureAndGardens = listOf(
        SideSection(
            name = SideSectionName("زراعة وحدائق", "Agriculture & Gardens"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/Agriculture+and+gardens.png",
            tag = "زراعة وحدائق",
        ),

        )

    /**
     * A single FullRow entry. As with agricultureAndGardens, its Arabic, English and tag strings
     * match those of the heading that wraps it.
     */
    val travelAndTourism = listOf(
        SideSection(
            name = SideSectionName("سفر وسياحة", "Travel & Tourism"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/travel+and+tourism.png",
            tag = "سفر وسياحة",
        ),

        )

    /**
     * A single FullRow entry whose tag equals the heading's third argument, though the English
     * heading reads Programming and designs rather than Programming & Design.
     */
    val programmingAndDesign = listOf(
        SideSection(
            name = SideSectionName("برمجة وتصاميم", "Programming & Design"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/Programming+and+designs.png",
            tag = "برمجة وتصاميم",
        ),

        )

    /**
     * A single FullRow entry for the Missing Section heading. recommended repeats it as a LeftHalf
     * entry with the same tag and image, so the same item has two slot types depending on which
     * list holds it.
     */
    val missingSection = listOf(
        SideSection(
            name = SideSectionName("مفقودات", "Missing Section"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/Lost.png",
            tag = "مفقودات",
        ),

        )

    /**
     * A single FullRow entry and the last category list, wrapped by the final heading in
     * mainSections. Its tag equals that heading's third argument.
     */
    val uncategorizedSection = listOf(
            SideSection(
            name = SideSectionName("قسم غير مصنف", "Uncategorized Section"),
            sectionType = SectionType.FullRow,
            imageUrl = "others/Uncategorized+section.png",
            tag = "قسم غير مصنف",
        ),

        )







    /**
     * Nineteen headings, each a MainSection pairing a SideSectionName with one of the lists above,
     * in the only order this object gives them. The headings pass SideSectionName a third argument
     * that the entries omit, so that parameter has a default. Recommended passes null there, so it
     * is nullable. For fifteen headings the third argument repeats the Arabic name; Cars, Real
     * Estate and Devices use a different string, and for Cars it equals the tag of the Cars entry
     * in carCategories. brands and gamingAccounts have no heading of their own and appear only
     * inside subSection entries.
     */
    val mainSections = listOf(
        MainSection(
            name = SideSectionName("موصى به", "Recommended", null),
            section = recommended,
        ),

        MainSection(
            name = SideSectionName("سيارات", "Cars", "حراج السيارات"),
            section = carCategories,
        ),

        MainSection(
            name = SideSectionName("سكن", "Real Estate", "حراج العقار"),
            section = realEstate,
        ),

        MainSection(
            name = SideSectionName("أجهزة", "Devices", "حراج الأجهزة"),
            section = devices,
        ),

        MainSection(
            name = SideSectionName("مواشي وحيوانات وطيور", "Animals, livestock and birds", "مواشي وحيوانات وطيور"),
            section = animals,
        ),

        MainSection(
            name = SideSectionName("اثاث", "Furniture", "اثاث"),
            section = furniture,
        ),

        MainSection(
            name = SideSectionName("مستلزمات شخصية", "Personal Accessories", "مستلزمات شخصية"),
            section = personalAccessories,
        ),

        MainSection(
            name = SideSectionName("خدمات", "Services", "خدمات"),
            section = services,
        ),

        MainSection(
            name = SideSectionName("وظائف", "Jobs", "وظائف"),
            section = jobs,
        ),

        MainSection(
            name = SideSectionName("العاب وترفيه", "Games & Entertainment", "العاب وترفيه"),
            section = gamesAndEntertainment,
        ),

        MainSection(
            name = SideSectionName("اطعمة ومشروبات", "Food and beverages", "اطعمة ومشروبات"),
            section = foodAndDrinks,
        ),

        MainSection(
            name = SideSectionName("مكتبة وفنون", "Library and Arts", "مكتبة وفنون"),
            section = libraryAndArts,
        ),

        MainSection(
            name = SideSectionName("صيد ورحلات", "Hunting and Trips", "صيد ورحلات"),
            section = fishingAndTrips,
        ),

        MainSection(
            name = SideSectionName("حفلات ومناسبات", "Parties & Occasions", "حفلات ومناسبات"),
            section = partiesAndOccasions,
        ),

        MainSection(
            name = SideSectionName("زراعة وحدائق", "Agriculture & Gardens", "زراعة وحدائق"),
            section = agricultureAndGardens,
        ),

        MainSection(
            name = SideSectionName("سفر وسياحة", "Travel & Tourism", "سفر وسياحة"),
            section = travelAndTourism,
        ),

        MainSection(
            name = SideSectionName("برمجة وتصاميم", "Programming and designs", "برمجة وتصاميم"),
            section = programmingAndDesign,
        ),

        MainSection(
            name = SideSectionName("مفقودات", "Missing Section", "مفقودات"),
            section = missingSection,
        ),

        MainSection(
            name = SideSectionName("قسم غير مصنف", "Uncategorized Section", "قسم غير مصنف"),
            section = uncategorizedSection,
        ),
        )
}
