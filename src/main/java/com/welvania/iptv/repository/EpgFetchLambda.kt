/*
 * Fetches a document as text from the given URL and builds a Tv model from it with an XML pull
 * parser. It emits loading first and success with the filled model at the end. The parse is one
 * loop over parser events: start tags create a fresh Title, Desc, Category, Credits or Programme
 * and read its attributes, text events store the latest text, and end tags copy that text into the
 * current object and attach it to the current programme or to tv. Each object lives in a local
 * variable between its start and end tags, so the nesting order of the document decides which
 * programme receives each child.
 */
package com.welvania.iptv.repository

import app.core.repository.ScalarRepository
import app.data.resource.Resource
import com.welvania.iptv.api.models.epg.Category
import com.welvania.iptv.api.models.epg.Credits
import com.welvania.iptv.api.models.epg.Desc
import com.welvania.iptv.api.models.epg.Programme
import com.welvania.iptv.api.models.epg.Title
import com.welvania.iptv.api.models.epg.Tv
import kotlinx.coroutines.flow.FlowCollector
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.ByteArrayInputStream

class EpgFetchLambda(val service: ScalarRepository, val url: String) :
        suspend (FlowCollector<Resource<Tv>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Tv>>) {
        collector.emit(Resource.loading(null))

        var xpp = service.api.fetchText(url)
        var tv = Tv()
        var location: String? = ""
        var title: Title? = null
        var desc: Desc? = null
        var c: Credits? = null
        var program: Programme? = null
        var category: Category? = null

        // Parse the XMLTV body into the Tv model
        var xmlpullparser = XmlPullParserFactory.newInstance()
        xmlpullparser.setNamespaceAware(true)
        var parser = xmlpullparser.newPullParser()
        // The whole body is turned into bytes, and the null input encoding lets the parser detect
        // the encoding; a null body throws here, before success is emitted.
        parser.setInput(ByteArrayInputStream(xpp.body()!!.toByteArray()), null)
        var eventType = parser.eventType

        // Holds only the most recent TEXT event, so each end tag reads the text directly inside
        // it; whitespace between tags also overwrites it.
        var text: String? = null
        while (eventType != XmlPullParser.END_DOCUMENT) {
            var tagName = parser.name

            when (eventType) {
                XmlPullParser.START_TAG -> {
                    when (tagName) {
                        "tv" -> {
                            tv = Tv()
                        }
                        "channel" -> {
                            tv.channel?.id = parser.getAttributeValue(null, "id")
                        }
                        "icon" -> {
                            // The icon source is kept until the icon end tag, where it is given to
                            // the current programme if there is one.
                            location = parser.getAttributeValue(null, "src")
                        }

                        "desc" -> {
                            desc = Desc()
                            desc.lang = parser.getAttributeValue(null, "lang")
                        }
                        "credits" -> {
                            c = Credits()
                        }

                        "programme" -> {
                            // Each programme start tag replaces the previous programme object; the
                            // previous one was already added to tv at its own end tag.
                            program = Programme()
                            program.start = parser.getAttributeValue(null, "start")
                            program.stop = parser.getAttributeValue(null, "stop")
                            program.channel = parser.getAttributeValue(null, "channel")
                        }
                        "title" -> {
                            title = Title()
                            title.lang = parser.getAttributeValue(null, "lang")
                        }
                        "category" -> {
                            category = Category()
                            category.lang = parser.getAttributeValue(null, "lang")
                        }
                    }
                }

                XmlPullParser.TEXT -> {
                    text = parser.text
                }

                XmlPullParser.END_TAG -> {
                    when (tagName) {
                        "tv" -> {
                        }
                        "icon" -> {
                            program?.icon = location
                        }
                        "channel" -> {
                            tv.channel = tv.channel
                        }
                        "display-name" -> {
                            tv.channel?.displayName = text
                        }
                        "category" -> {
                            // For <category lang="en">News</category>, the start tag created the
                            // Category with lang "en", the TEXT event set text to "News", and here
                            // that text goes into the category before it joins the programme's
                            // list.
                            category!!.text = text
                            program?.categories?.add(category)
                        }
                        "programme" -> {
                            if (program != null) {
                                tv.programmes.add(program)
                            }
                        }
                        "date" -> {
                            program?.date = text
                        }
                        "desc" -> {
                            desc?.text = text
                            if (desc != null && program != null) {
                                program.desc = desc
                            }
                        }

                        "credits" -> {
                            program?.credits = c
                        }
                        "actor" -> {
                            // An actor element with no text is stored as an empty string.
                            c?.actors?.add(text ?: "")
                        }
                        "director" -> {
                            c?.director = text
                        }
                        "title" -> {
                            // As with category, the title start tag in well-formed input has
                            // already created this Title, and its text is set just before it is
                            // appended to the programme's titles.
                            title!!.text = text
                            program?.titles?.add(title)
                        }
                    }
                }

            }
            // Get next type of reading
            eventType = parser.next()

        }
        // Success is emitted once, after END_DOCUMENT, holding every programme collected during
        // the loop.
        collector.emit(Resource.success(tv))
    }
}
